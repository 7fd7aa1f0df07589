/*
 * Checks how a feature group is resolved from use cases, required features and preferred features
 * against a camera that accepts any group up to a given size. Results come back either as a
 * resolved group, as null when there is nothing to resolve, or as the message of the
 * IllegalArgumentException. This lets each rejection reason be compared as text.
 */
package camera.quirks;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import camera.core.*;
import cameracore.*;
import cameraimpl.CameraDetails;
import features.*;
import java.util.*;
import org.junit.Test;

public class FeatureGroupTest {
    static Object resolve(int max, List uses, Object req, Object... pref) {
        try {
            // A null req becomes an empty required set. The preferred features keep their given
            // order.
            return MultiModeHandler.resolveFeatureGroup(new SessionFeatureConfig(uses, req == null ? Set.of() : Set.of(req),
                    asList(pref)), new CameraDetails() {
                        public String getCameraId() { return null; }
                        // Supported only while the group has at most max features.
                        public boolean isFeatureGroupSupported(Set s) { return s.size() <= max; }
                    });
        } catch (IllegalArgumentException e) {
            return e.getMessage();
        }
    }

    @Test public void resolvedGroup() {
        Object s = new StreamFeature(1), r = new RateFeature(2), p = asList(new PreviewUseCase());
        Object g = resolve(2, (List) p, s, new StillCaptureFeature(3), r, new StabilityFeature(4));
        // {s, still} would fit within two features, so still capture is left out because no
        // IMAGE_CAPTURE use case is present. Adding r brings the group to two, and stability would
        // make three.
        assertEquals(new HashSet<>(asList(s, r)), ((featuregroup.FeatureGroupResult) g).features);
        assertNull(resolve(0, (List) p, null));
    }

    @Test public void failuresNameTheirCause() {
        CameraUseCase odd = new CameraUseCase() { public String toString() { return "Odd"; } };
        var j = new StillCaptureFeature("J");
        List i = asList(new ImageCaptureUseCase());
        assertEquals("Odd is not supported", resolve(9, asList(odd), j));
        assertEquals("IMAGE_CAPTURE must be added for StillCaptureFeature(J)", resolve(9, asList(new PreviewUseCase()), j));
        assertEquals("PREVIEW or VIDEO_CAPTURE must be added for StabilityFeature(1)", resolve(9, i, new StabilityFeature(1)));
        // A size limit of 0 rejects even a single required feature.
        assertEquals("Feature group is not supported", resolve(0, i, j));
    }
}
