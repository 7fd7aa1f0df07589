/*
 * Gathers unrelated callbacks behind one class: a session template filter, preference summaries,
 * profile-install result logging, and a static camera feature-group resolver. The mode field only
 * changes getSummary and logInstallResult. resolveFeatureGroup ignores mode: it checks the use
 * cases and required features, filters the preferred ones, hands them to a
 * FeatureCombinationResolver and turns the outcome into a result or an IllegalArgumentException.
 */
package camera.quirks;

import cameracore.CameraUseCase;
import camera.core.PreviewUseCase;
import cameracore.SessionFeatureConfig;
import camera.core.ImageCaptureUseCase;

import errors.UnmatchedBranchException;

import cameraimpl.CameraDetails;
import cameraimpl.QuirkSet;
import cameraimpl.SessionTemplate;

import constants.EmptyItems;

import camerautil.UseCaseChecks;

import feature.CameraFeature;

import featuregroup.FeatureGroupResult;
import featuregroup.TemplateFilter;
import featuregroup.UseCaseType;
import featuregroup.UseCaseTypeResolver;

import features.RateFeature;
import features.StabilityFeature;
import features.StillCaptureFeature;
import features.StreamFeature;

import installer.InstallResultCallback;

import logging.CameraLog;

import registry.IndexedStore;
import registry.KeyedStore;

import resolution.MissingUseCase;
import resolution.ResolvedGroup;
import resolution.UnsupportedGroup;
import resolution.UnsupportedUseCase;

import android.text.TextUtils;
import android.util.Log;

import androidx.camera.camera2.internal.compat.quirk.UseTorchAsFlashQuirk;
import androidx.preference.EditTextPreference;
import androidx.preference.ListPreference;
import androidx.preference.Preference;

import com.google.crypto.tink.shaded.protobuf.C_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public final class MultiModeHandler implements TemplateFilter, InstallResultCallback, C_2 {

    /**
     * Nothing in this class assigns either static, so both stay null unless set from elsewhere.
     */
    public static MultiModeHandler fallbackInstance = null;
    public static MultiModeHandler defaultInstance = null;
    public final int mode;

    /**
     * secretType is not stored; only mode is kept.
     */
    public MultiModeHandler(Object secretType, int mode) {
        this.mode = mode;
    }

    public MultiModeHandler(int mode) {
        this.mode = mode;
    }

    public MultiModeHandler(QuirkSet quirks) {
        this.mode = 2;
        quirks.contains(UseTorchAsFlashQuirk.class);
    }

    public MultiModeHandler() {
        this.mode = 27;
        new IndexedStore(0);
        new KeyedStore();
    }

    private final void onResultIgnored(int resultCode, Object payload) {}

    /**
     * Returns null when both the required and preferred feature collections are empty. Otherwise
     * it returns a FeatureGroupResult or throws IllegalArgumentException.
     */
    public static FeatureGroupResult resolveFeatureGroup(SessionFeatureConfig featureGroup, CameraDetails cameraInfo) {
        FeatureCombinationResolver resolver = new FeatureCombinationResolver(cameraInfo, 10);
        List preferredFeatures = featureGroup.preferredFeatures;
        cameraInfo.getCameraId();
        CameraLog.isLoggable(Log.DEBUG, "ResolvedFeatureGroup");
        Set requiredFeatures = featureGroup.requiredFeatures;
        if (!requiredFeatures.isEmpty() || !preferredFeatures.isEmpty()) {
            List dependencies = featureGroup.useCases;
            if (requiredFeatures.isEmpty() && preferredFeatures.isEmpty()) {
                throw new IllegalArgumentException("Must have at least one required or preferred feature");
            }
            // Both flags are computed once over all use cases and reused for every feature checked
            // below.
            boolean hasImageCapture = false;
            for (CameraUseCase useCase : (Iterable<CameraUseCase>) dependencies) {
                if (useCase instanceof ImageCaptureUseCase) {
                    hasImageCapture = true;
                    break;
                }
            }
            boolean hasPreviewOrVideo = false;
            for (CameraUseCase useCase : (Iterable<CameraUseCase>) dependencies) {
                if (useCase instanceof PreviewUseCase || UseCaseChecks.isVideoCapture(useCase)) {
                    hasPreviewOrVideo = true;
                    break;
                }
            }
            Iterator it2 = dependencies.iterator();
            Object resolved;
            // Use cases are checked first, and the first one with an UNDEFINED type aborts with
            // UnsupportedUseCase. Only after all pass are required features checked in order, and
            // the first unmet one wins. Example: a required StillCaptureFeature with only a
            // preview bound gives a MissingUseCase naming IMAGE_CAPTURE.
            resolve:
            while (true) {
                if (it2.hasNext()) {
                    CameraUseCase dep = (CameraUseCase) it2.next();
                    UseCaseType.Companion.getClass();
                    if (UseCaseTypeResolver.fromUseCase(dep) == UseCaseType.UNDEFINED) {
                        resolved = new UnsupportedUseCase(dep);
                        break;
                    }
                } else {
                    Iterator fIt = requiredFeatures.iterator();
                    while (true) {
                        if (!fIt.hasNext()) {
                            // Unlike required features, preferred stream, rate or stability
                            // features are kept even with no preview or video use case. Only this
                            // filtered list reaches the resolver.
                            ArrayList filtered = new ArrayList();
                            Iterator fIt2 = preferredFeatures.iterator();
                            while (fIt2.hasNext()) {
                                Object ev = fIt2.next();
                                // Image-capture features are only kept when an image capture use case is bound.
                                if ((((CameraFeature) ev) instanceof StillCaptureFeature ? hasImageCapture : true)) {
                                    filtered.add(ev);
                                }
                            }
                            resolved = resolver.resolve(featureGroup, filtered, 0, EmptyItems.INSTANCE);
                            break resolve;
                        } else {
                            CameraFeature feature = (CameraFeature) fIt.next();
                            if (feature instanceof StillCaptureFeature) {
                                if (!hasImageCapture) {
                                    resolved = new MissingUseCase(UseCaseType.IMAGE_CAPTURE.toString(), feature);
                                    break resolve;
                                }
                            } else if ((feature instanceof StreamFeature || feature instanceof RateFeature || feature instanceof StabilityFeature) && !hasPreviewOrVideo) {
                                resolved = new MissingUseCase(UseCaseType.PREVIEW + " or " + UseCaseType.VIDEO_CAPTURE, feature);
                                break resolve;
                            }
                        }
                    }
                }
            }
            // A MissingUseCase for a stream feature becomes the message "PREVIEW or VIDEO_CAPTURE
            // must be added for <feature>", using each enum's string form. Any outcome of an
            // unknown type throws UnmatchedBranchException.
            if (resolved instanceof ResolvedGroup) {
                FeatureGroupResult result = ((ResolvedGroup) resolved).group;
                Objects.toString(result);
                CameraLog.isLoggable(Log.DEBUG, "ResolvedFeatureGroup");
                return result;
            } else if (resolved instanceof UnsupportedGroup) {
                throw new IllegalArgumentException("Feature group is not supported");
            } else if (resolved instanceof UnsupportedUseCase) {
                throw new IllegalArgumentException(((UnsupportedUseCase) resolved).useCase + " is not supported");
            } else if (resolved instanceof MissingUseCase) {
                MissingUseCase missing = (MissingUseCase) resolved;
                throw new IllegalArgumentException(missing.requiredUseCase + " must be added for " + missing.feature);
            } else {
                throw new UnmatchedBranchException(1);
            }
        }
        return null;
    }

    @Override
    public boolean accepts(SessionTemplate template) {
        // Rejects every template regardless of mode.
        return false;
    }

    /**
     * The summary is the preference's text (mode 6, an EditTextPreference) or chosen entry (any
     * other mode, a ListPreference), or the fallback string resource when that is empty; a
     * different preference type throws ClassCastException.
     */
    public CharSequence getSummary(Preference pref) {
        CharSequence explicit;
        switch (mode) {
            case 6: {
                EditTextPreference etp = (EditTextPreference) pref;
                explicit = etp.getText();
                return TextUtils.isEmpty(explicit) ? etp.N.getString(2131689544) : explicit;
            }
            default: {
                ListPreference lp = (ListPreference) pref;
                explicit = lp.getEntry();
                return TextUtils.isEmpty(explicit) ? lp.N.getString(2131689544) : explicit;
            }
        }
    }

    @Override
    public void logInstallResult(int resultCode, Object payload) {
        // Mode 9 logs nothing. Other modes log only codes 6, 7 and 8, as errors with the payload
        // cast to Throwable; a non-Throwable payload there throws ClassCastException. Example:
        // code 7 with an IOException logs RESULT_IO_EXCEPTION with its stack trace.
        switch (mode) {
            case 9: {
                return;
            }
            default: {
                String label;
                switch (resultCode) {
                    case 2:  label = "RESULT_ALREADY_INSTALLED"; break;
                    case 3:  label = "RESULT_UNSUPPORTED_ART_VERSION"; break;
                    case 4:  label = "RESULT_NOT_WRITABLE"; break;
                    case 5:  label = "RESULT_DESIRED_FORMAT_UNSUPPORTED"; break;
                    case 6:  label = "RESULT_BASELINE_PROFILE_NOT_FOUND"; break;
                    case 7:  label = "RESULT_IO_EXCEPTION"; break;
                    case 8:  label = "RESULT_PARSE_EXCEPTION"; break;
                    case 10: label = "RESULT_INSTALL_SKIP_FILE_SUCCESS"; break;
                    case 11: label = "RESULT_DELETE_SKIP_FILE_SUCCESS"; break;
                    case 1:  label = "RESULT_INSTALL_SUCCESS"; break;
                    // Codes 0, 9 and anything above 11 get an empty label.
                    default: label = ""; break;
                }
                if (resultCode == 6 || resultCode == 7 || resultCode == 8) {
                    Throwable t = (Throwable) payload;
                    Log.e("ProfileInstaller", label, t);
                }
                return;
            }
        }
    }
}
