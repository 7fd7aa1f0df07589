/*
 * Holds the chosen feature set. toString appends the set's own string, for example
 * FeatureGroupResult[a, b].
 */
package featuregroup;

import java.util.Set;

/**
 * The features chosen for a session.
 */
public final class FeatureGroupResult {
    public final Set features;

    public FeatureGroupResult(Set features) {
        this.features = features;
    }

    @Override
    public String toString() {
        return "FeatureGroupResult" + features;
    }
}
