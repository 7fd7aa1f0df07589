package cameraimpl;

/**
 * A capture session template, such as preview or record.
 */
public class SessionTemplate {
}
