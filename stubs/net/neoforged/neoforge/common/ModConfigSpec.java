// Stand-in for NeoForge's ModConfigSpec: config values by path, read from a TOML file; a value missing, of another type than its default, or out of range stays at its default.
package net.neoforged.neoforge.common;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.io.WritingMode;
import com.electronwill.nightconfig.toml.TomlFormat;
import com.electronwill.nightconfig.toml.TomlParser;
import com.electronwill.nightconfig.toml.TomlWriter;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.function.Supplier;

public class ModConfigSpec
{
    private final List<ConfigValue<?>> Values;

    private ModConfigSpec(List<ConfigValue<?>> Values)
    {
        this.Values = Values;
    }

    public void Load(Path File) throws IOException
    {
        if (Files.notExists(File))
        {
            CommentedConfig Defaults = TomlFormat.newConfig(LinkedHashMap::new);
            Values.forEach(Value ->
            {
                Defaults.set(Value.Path, Value.Default);
                Defaults.setComment(Value.Path, Value.Comment);
            });
            Files.createDirectories(File.getParent());
            new TomlWriter().write(Defaults, File, WritingMode.REPLACE);
        }
        try (Reader In = Files.newBufferedReader(File))
        {
            CommentedConfig Config = new TomlParser().parse(In);
            // Entries in the file that are missing or rejected fall back to defaults, and the file
            // is not rewritten; NeoForge corrects such entries in the file.
            Values.forEach(Value -> Value.Set(Config.get(Value.Path)));
        }
    }

    public static class Builder
    {
        private final List<String> Path = new ArrayList<>();
        private final List<ConfigValue<?>> Values = new ArrayList<>();
        private String Comment;

        public Builder comment(String comment)
        {
            Comment = comment;
            return this;
        }

        public Builder push(String path)
        {
            Path.add(path);
            return this;
        }

        public Builder pop()
        {
            Path.remove(Path.size() - 1);
            return this;
        }

        public <T> ConfigValue<T> define(String path, T defaultValue)
        {
            return Add(path, new ConfigValue<>(defaultValue));
        }

        public IntValue defineInRange(String path, int defaultValue, int min, int max)
        {
            return Add(path, new IntValue(defaultValue, min, max));
        }

        private <V extends ConfigValue<?>> V Add(String Name, V Value)
        {
            Value.Path = new ArrayList<>(Path);
            Value.Path.add(Name);
            Value.Comment = Comment;
            Comment = null;
            Values.add(Value);
            return Value;
        }

        public ModConfigSpec build()
        {
            return new ModConfigSpec(Values);
        }
    }

    public static class ConfigValue<T> implements Supplier<T>
    {
        private final T Default;
        private T Value;
        List<String> Path;
        String Comment;

        ConfigValue(T Default)
        {
            this.Default = Default;
        }

        protected boolean Accepts(Object Raw)
        {
            return Default.getClass().isInstance(Raw);
        }

        @SuppressWarnings("unchecked")
        private void Set(Object Raw)
        {
            Value = Accepts(Raw) ? (T) Raw : Default;
        }

        @Override
        public T get()
        {
            // Before Load this returns the default; NeoForge throws IllegalStateException when a
            // value is read before its config has loaded.
            return Value == null ? Default : Value;
        }
    }

    public static class IntValue extends ConfigValue<Integer>
    {
        private final int Min;
        private final int Max;

        IntValue(int Default, int Min, int Max)
        {
            super(Default);
            this.Min = Min;
            this.Max = Max;
        }

        @Override
        protected boolean Accepts(Object Raw)
        {
            return super.Accepts(Raw) && (Integer) Raw >= Min && (Integer) Raw <= Max;
        }
    }
}
