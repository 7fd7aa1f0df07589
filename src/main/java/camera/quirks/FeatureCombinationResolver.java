package camera.quirks;

import cameracore.SessionFeatureConfig;

import cameraimpl.CameraDetails;

import featuregroup.FeatureGroupResult;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import resolution.ResolvedGroup;
import resolution.UnsupportedGroup;

/**
 * Picks the feature group: the required features plus each preferred one, in order, that the
 * camera still supports with the rest.
 */
public final class FeatureCombinationResolver {
    final CameraDetails camera;

    public FeatureCombinationResolver(CameraDetails camera, int flags) {
        this.camera = camera;
    }

    public Object resolve(SessionFeatureConfig config, List preferred, int index, List chosen) {
        // The LinkedHashSet keeps insertion order and collapses duplicates between the required
        // and chosen features.
        Set<Object> group = new LinkedHashSet<>(config.requiredFeatures);
        group.addAll(chosen);
        // When the required plus chosen features fail, no preferred feature is tried.
        if (!camera.isFeatureGroupSupported(group)) return new UnsupportedGroup();
        // Preferred features before index are skipped; each later one is tried against the group
        // built so far.
        for (Object f : preferred.subList(index, preferred.size())) {
            // A feature already present is never removed because add returns false. For example,
            // with {A} and preferred [B, C], C is tested as {A, B, C} if B was kept.
            if (group.add(f) && !camera.isFeatureGroupSupported(group)) group.remove(f);
        }
        return new ResolvedGroup(new FeatureGroupResult(group));
    }
}
