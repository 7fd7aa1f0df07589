package resolution;

import featuregroup.FeatureGroupResult;

/**
 * The feature group was resolved.
 */
public final class ResolvedGroup {
    /**
     * The group produced by resolving the required features.
     */
    public final FeatureGroupResult group;

    public ResolvedGroup(FeatureGroupResult group) {
        this.group = group;
    }
}
