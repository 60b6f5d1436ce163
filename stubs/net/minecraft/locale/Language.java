// Stand-in for Minecraft's Language: the en_us.json translations of every loaded namespace.
package net.minecraft.locale;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class Language
{
    public static final Map<String, String> TRANSLATIONS = new HashMap<>();

    public static void Load(String Namespace) throws IOException
    {
        // Only en_us.json is read, while Minecraft's client also loads the selected language over
        // it.
        for (URL File : Collections.list(Language.class.getClassLoader().getResources("assets/" + Namespace + "/lang/en_us.json")))
        {
            try (Reader In = new InputStreamReader(File.openStream(), StandardCharsets.UTF_8))
            {
                JsonObject Json = JsonParser.parseReader(In).getAsJsonObject();
                Json.entrySet().forEach(Entry -> TRANSLATIONS.put(Entry.getKey(), Entry.getValue().getAsString()));
            }
        }
    }

    public static String GetOrDefault(String Key)
    {
        return TRANSLATIONS.getOrDefault(Key, Key);
    }
}
