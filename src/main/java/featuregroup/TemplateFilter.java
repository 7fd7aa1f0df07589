package featuregroup;

import cameraimpl.SessionTemplate;

/**
 * Decides whether a session template is accepted.
 */
public interface TemplateFilter {
    /**
     * True keeps the template and false rejects it.
     */
    boolean accepts(SessionTemplate template);
}
