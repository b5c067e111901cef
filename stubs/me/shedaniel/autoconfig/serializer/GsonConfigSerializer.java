// Replacement for AutoConfig's Gson serializer: config/<name>.json in the current directory.
package me.shedaniel.autoconfig.serializer;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;

public class GsonConfigSerializer<T extends ConfigData> implements ConfigSerializer<T> {

    private final Gson gson = new GsonBuilder().setPrettyPrinting().create();
    private final Path path;
    private final Class<T> type;

    public GsonConfigSerializer(Config definition, Class<T> type) {
        // Resolved against the working directory, whereas AutoConfig uses the loader's config
        // directory.
        path = Path.of("config", definition.name() + ".json");
        this.type = type;
    }

    @Override
    public void serialize(T config) {
        try {
            Files.createDirectories(path.getParent());
            Files.writeString(path, gson.toJson(config));
        } catch (IOException e) {
            // Wrapped unchecked, whereas AutoConfig throws its SerializationException.
            throw new IllegalStateException(e);
        }
    }

    /** A missing file gives the defaults, and is written. */
    @Override
    public T deserialize() {
        try {
            if (Files.exists(path)) return gson.fromJson(Files.readString(path), type);
            T config = type.getConstructor().newInstance();
            serialize(config);
            return config;
        } catch (IOException | ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
