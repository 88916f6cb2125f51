package app.chat.ui;

import app.chat.SettingsStore;

// Sets the text scale in the settings when invoked

public final class SliderValueSetter implements m3.a_2 {
    public final SettingsStore settings;
    public final float value;

    public SliderValueSetter(SettingsStore settings, float value) {
        this.settings = settings;
        this.value = value;
    }

    @Override
    public final Object a() {
        // value is stored exactly as passed, with no check against the text-scale list.
        settings.setTextScale(value);
        return Z2.z_2.a;
    }
}
