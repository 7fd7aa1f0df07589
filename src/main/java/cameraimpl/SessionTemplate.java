package cameraimpl;

/** A capture session template, such as preview or record. */
public class SessionTemplate {
    public final int template;

    public SessionTemplate(int template) {
        this.template = template;
    }
}
