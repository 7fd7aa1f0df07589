/*
 * Checks use-case configs built through UseCaseConfigBuilder. It covers target class and name
 * defaults, capture type, mirror-mode defaults, rejection of a wrong target class, and how option
 * priorities settle conflicting capture options. AE is the capture-option key for CONTROL_AE_MODE,
 * and it is used to read values back out of the built configs.
 */
package app.camera.internal;

import static android.hardware.camera2.CaptureRequest.CONTROL_AE_MODE;
import static camera.core.impl.OptionPriority.*;
import static camera.core.impl.OutputSettings.MIRROR_MODE;
import static camera.core.internal.TargetSettings.*;
import static org.junit.Assert.*;

import camera.core.impl.*;
import org.junit.*;

public class UseCaseConfigTest {
  static final OptionKey AE = camera.camera2.CaptureOptions.optionFor(CONTROL_AE_MODE);

  @Test public void previewConfig() {
    var b = new UseCaseConfigBuilder(3);
    b.setCaptureOption(CONTROL_AE_MODE, 1, REQUIRED);
    var s = ((PreviewSettings) b.buildUseCaseConfig()).config;
    // Written to the builder after the config was built. The config below still reads mirror 2, so
    // this later change does not affect it.
    b.config.insert(MIRROR_MODE, 0);
    var c = UseCaseConfigBuilder.create(s).config;
    // The OPTIONAL value 2 does not replace the REQUIRED value 1 set earlier.
    c.insertWithPriority(AE, OPTIONAL, 2);
    assertEquals(camera.core.PreviewUseCase.class, c.retrieve(TARGET_CLASS));
    assertTrue(((String) c.retrieve(TARGET_NAME)).startsWith("camera.core.PreviewUseCase-"));
    assertEquals(CaptureType.PREVIEW, c.retrieve(UseCaseSettings.CAPTURE_TYPE));
    assertEquals(2, c.retrieve(MIRROR_MODE));
    assertEquals(1, c.retrieve(AE));
    assertEquals(0, ((OptionSnapshot) b.createOptionsHolder().source).retrieve(MIRROR_MODE));
  }

  @Test public void targetMirrorPriorityRules() {
    for (int m : new int[] {2, 3, 4}) {
      var o = OptionBundle.create();
      o.insert(TARGET_CLASS, String.class);
      // For modes 2, 3 and 4, a bundle whose target class is String is rejected.
      assertThrows(IllegalArgumentException.class, () -> new UseCaseConfigBuilder(o, m));
    }
    var o = OptionBundle.create();
    o.insert(MIRROR_MODE, 0);
    assertEquals(0, new UseCaseConfigBuilder(o, 3).config.retrieve(MIRROR_MODE));
    o.insert(MIRROR_MODE, -1);
    // A mirror mode of -1 is replaced with 2, while an explicit 0 is kept.
    assertEquals(2, new UseCaseConfigBuilder(o, 3).config.retrieve(MIRROR_MODE));
    var b = new UseCaseConfigBuilder(2);
    b.setCaptureOption(CONTROL_AE_MODE, 1, REQUIRED);
    b.setCaptureOption(CONTROL_AE_MODE, 2, OPTIONAL);
    assertEquals(1, b.config.retrieve(AE));
    // ALWAYS_OVERRIDE replaces the REQUIRED value, and the built ImageCaptureSettings keeps 3.
    b.setCaptureOption(CONTROL_AE_MODE, 3, ALWAYS_OVERRIDE);
    assertEquals(3, b.config.retrieve(AE));
    assertEquals(3, ((ImageCaptureSettings) b.buildUseCaseConfig()).config.retrieve(AE));
  }
}
