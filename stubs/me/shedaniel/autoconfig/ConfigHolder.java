// Replacement for AutoConfig's holder: the config, loaded once.
package me.shedaniel.autoconfig;

import me.shedaniel.autoconfig.serializer.ConfigSerializer;

public record ConfigHolder<T extends ConfigData>(ConfigSerializer<T> serializer, T getConfig) {

    public void save() {
        serializer.serialize(getConfig);
    }
}
