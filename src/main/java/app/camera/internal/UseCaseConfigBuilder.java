/*
 * Holds an option bundle and an integer mode, and on construction writes the target class, target
 * name, capture type and, for preview, mirror mode, chosen by the mode and a defaults flag.
 * `create` copies every option of another config into a fresh, empty mode-0 builder through a
 * tag-0 `CallbackDispatcher` visitor. The build methods wrap a snapshot of the bundle in a
 * settings object chosen by the mode. A bundle passed in is kept by reference, so defaults written
 * here also land in the caller's bundle.
 */
package app.camera.internal;

import camera.core.CameraRuntime;
import camera.core.ExtendableConfigBuilder;
import camera.core.ImageCaptureUseCase;
import camera.core.PreviewUseCase;

import camera.core.impl.CaptureType;
import camera.core.impl.EditableConfig;
import camera.core.impl.ImageCaptureSettings;
import camera.core.impl.OptionBundle;
import camera.core.impl.OptionKey;
import camera.core.impl.OptionPriority;
import camera.core.impl.OptionSnapshot;
import camera.core.impl.OutputSettings;
import camera.core.impl.PreviewSettings;
import camera.core.impl.ReadableConfig;
import camera.core.impl.UseCaseBuilder;
import camera.core.impl.UseCaseSettings;

import camera.core.internal.TargetSettings;

import camera.core.streamsharing.StreamSharingSettings;
import camera.core.streamsharing.StreamSharingUseCase;

import camera.camera2.CaptureOptions;

import camera.quirks.OptionsHolder;

import android.hardware.camera2.CaptureRequest;

import java.util.UUID;

public final class UseCaseConfigBuilder implements ExtendableConfigBuilder, UseCaseBuilder {
  public final OptionBundle config;
  /**
   * Modes used here are 0 (no defaults), 1 (runtime target), 2 (image capture), 3 (preview) and 4
   * (stream sharing); which defaults apply also depends on the constructor used.
   */
  public int mode;

  public UseCaseConfigBuilder(int mode) {
    // Modes 2 and 3 start from an empty bundle with the use case defaults applied.
    this(OptionBundle.create(), mode, mode == 2 || mode == 3);
  }

  /**
   * This constructor always applies the defaults branch, so mode 4 gets stream-sharing defaults
   * here, and modes 0 and 1 fall to the image-capture branch.
   */
  public UseCaseConfigBuilder(OptionBundle cfg, int mode) {
    this(cfg, mode, true);
  }

  /**
   * With defaults off, only mode 1 writes anything: it pins the target class to `CameraRuntime`
   * and fills in a target name. Any other mode leaves the bundle untouched.
   */
  private UseCaseConfigBuilder(OptionBundle cfg, int mode, boolean applyUseCaseDefaults) {
    this.mode = mode;
    config = cfg;
    if (!applyUseCaseDefaults) {
      if (mode == 1) {
        Object targetClass = null;
        // An `IllegalArgumentException` from `retrieve` is treated as no value being set.
        try {
          targetClass = this.config.retrieve(TargetSettings.TARGET_CLASS);
        } catch (IllegalArgumentException e) {
        }
        Class c = (Class) targetClass;
        // A preset target class must already be `CameraRuntime`; any other class throws, and a
        // null value passes.
        if (c != null && !c.equals(CameraRuntime.class)) {
          throw new IllegalArgumentException("Invalid target class configuration for " + this + ": " + c);
        }
        this.config.insert(TargetSettings.TARGET_CLASS, CameraRuntime.class);
        Object targetName = null;
        try {
          targetName = this.config.retrieve(TargetSettings.TARGET_NAME);
        } catch (IllegalArgumentException e) {
        }
        // An existing name is kept; otherwise one is built as the canonical class name, a dash and
        // a random UUID.
        if (targetName == null) {
          this.config.insert(TargetSettings.TARGET_NAME,
              CameraRuntime.class.getCanonicalName() + "-" + UUID.randomUUID());
        }
      }
      return;
    }
    switch (mode) {
      case 3:
        {
          Object targetClass = null;
          try {
            targetClass = cfg.retrieve(TargetSettings.TARGET_CLASS);
          } catch (IllegalArgumentException e) {
          }
          Class c = (Class) targetClass;
          if (c != null && !c.equals(PreviewUseCase.class)) {
            throw new IllegalArgumentException("Invalid target class configuration for " + this + ": " + c);
          }
          this.config.insert(UseCaseSettings.CAPTURE_TYPE, CaptureType.PREVIEW);
          OptionBundle bundle = this.config;
          bundle.insert(TargetSettings.TARGET_CLASS, PreviewUseCase.class);
          Object targetName = null;
          try {
            targetName = bundle.retrieve(TargetSettings.TARGET_NAME);
          } catch (IllegalArgumentException e) {
          }
          if (targetName == null) {
            this.config.insert(TargetSettings.TARGET_NAME,
                PreviewUseCase.class.getCanonicalName() + "-" + UUID.randomUUID());
          }
          // -1 is the fallback when no mirror mode can be read, so both an absent option and a
          // stored -1 end up as 2. `cfg` is the same object as `config`, so the write goes into
          // this builder's bundle.
          Object mirrorMode = -1;
          try {
            mirrorMode = cfg.retrieve(OutputSettings.MIRROR_MODE);
          } catch (IllegalArgumentException e) {
          }
          if (((Integer) mirrorMode).intValue() == -1) {
            cfg.insert(OutputSettings.MIRROR_MODE, 2);
          }
          return;
        }
      // Same steps as preview, but with the stream-sharing capture type and class and no
      // mirror-mode default.
      case 4:
        {
          Object targetClass = null;
          try {
            targetClass = cfg.retrieve(TargetSettings.TARGET_CLASS);
          } catch (IllegalArgumentException e) {
          }
          Class c = (Class) targetClass;
          if (c != null && !c.equals(StreamSharingUseCase.class)) {
            throw new IllegalArgumentException("Invalid target class configuration for " + this + ": " + c);
          }
          this.config.insert(UseCaseSettings.CAPTURE_TYPE, CaptureType.STREAM_SHARING);
          OptionBundle bundle = this.config;
          bundle.insert(TargetSettings.TARGET_CLASS, StreamSharingUseCase.class);
          Object targetName = null;
          try {
            targetName = bundle.retrieve(TargetSettings.TARGET_NAME);
          } catch (IllegalArgumentException e) {
          }
          if (targetName == null) {
            bundle.insert(TargetSettings.TARGET_NAME,
                StreamSharingUseCase.class.getCanonicalName() + "-" + UUID.randomUUID());
          }
          return;
        }
      // Mode 2, and any mode other than 3 or 4 that arrives with defaults on, gets the
      // image-capture defaults.
      default:
        {
          Object targetClass = null;
          try {
            targetClass = cfg.retrieve(TargetSettings.TARGET_CLASS);
          } catch (IllegalArgumentException e) {
          }
          Class c = (Class) targetClass;
          if (c != null && !c.equals(ImageCaptureUseCase.class)) {
            throw new IllegalArgumentException("Invalid target class configuration for " + this + ": " + c);
          }
          this.config.insert(UseCaseSettings.CAPTURE_TYPE, CaptureType.IMAGE_CAPTURE);
          OptionBundle bundle = this.config;
          bundle.insert(TargetSettings.TARGET_CLASS, ImageCaptureUseCase.class);
          Object targetName = null;
          try {
            targetName = bundle.retrieve(TargetSettings.TARGET_NAME);
          } catch (IllegalArgumentException e) {
          }
          if (targetName == null) {
            this.config.insert(TargetSettings.TARGET_NAME,
                ImageCaptureUseCase.class.getCanonicalName() + "-" + UUID.randomUUID());
          }
          return;
        }
    }
  }

  /**
   * Mode 0 skips every default, so the new builder starts empty and ends up holding each visited
   * option with its original priority.
   */
  public static UseCaseConfigBuilder create(ReadableConfig source) {
    UseCaseConfigBuilder useCaseConfigBuilder = new UseCaseConfigBuilder(0);
    // Tag 0 sends each visited option to `CallbackDispatcher.visit`, which inserts it into this
    // builder's bundle.
    source.visitOptions(new CallbackDispatcher(0, useCaseConfigBuilder, source));
    return useCaseConfigBuilder;
  }

  /**
   * Returns the live bundle, not a snapshot, for modes 2 to 4. Any other mode throws
   * `NullPointerException`, because `throw null` throws that exception.
   */
  @Override
  public EditableConfig getConfig() {
    switch (this.mode) {
      case 2:
        return this.config;
      case 3:
        return this.config;
      case 4:
        return this.config;
      default:
        throw null;
    }
  }

  /**
   * Mode 2 yields image-capture settings and mode 3 preview settings; every other mode, not only
   * 4, yields stream-sharing settings.
   */
  @Override
  public UseCaseSettings buildUseCaseConfig() {
    switch (this.mode) {
      case 2:
        return new ImageCaptureSettings(OptionSnapshot.copyOf(this.config));
      case 3:
        return new PreviewSettings(OptionSnapshot.copyOf(this.config));
      default:
        return new StreamSharingSettings(OptionSnapshot.copyOf(this.config));
    }
  }

  /**
   * Wraps a snapshot of the bundle with the constant 4, whatever this builder's mode is.
   */
  public OptionsHolder createOptionsHolder() {
    return new OptionsHolder(OptionSnapshot.copyOf(config), 4);
  }

  /**
   * Maps the camera2 request key to an option key and stores the value under the given priority,
   * so setting the same key twice follows the bundle's priority rules.
   */
  public void setCaptureOption(CaptureRequest.Key<?> key,
                               Object value,
                               OptionPriority conflict) {
    OptionKey opt = CaptureOptions.optionFor(key);
    config.insertWithPriority(opt, conflict, value);
  }
}
