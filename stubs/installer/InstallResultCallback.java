package installer;

/** Stand-in for the profile installer's diagnostics callback. */
public interface InstallResultCallback {
    void logInstallResult(int resultCode, Object payload);
}
