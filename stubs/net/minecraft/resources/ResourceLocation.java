// Stand-in for Minecraft's ResourceLocation: a namespace and a path, such as nec3:coin_1.
package net.minecraft.resources;

public record ResourceLocation(String Namespace, String Path)
{
    public static ResourceLocation parse(String location)
    {
        // There is no character check here; Minecraft rejects invalid namespaces and paths.
        int Colon = location.indexOf(':');
        return Colon < 0 ? new ResourceLocation("minecraft", location) : new ResourceLocation(location.substring(0, Colon), location.substring(Colon + 1));
    }

    public static ResourceLocation fromNamespaceAndPath(String namespace, String path)
    {
        return new ResourceLocation(namespace, path);
    }

    @Override
    public String toString()
    {
        return Namespace + ":" + Path;
    }
}
