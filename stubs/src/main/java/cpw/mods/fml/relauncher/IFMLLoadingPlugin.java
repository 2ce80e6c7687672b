package cpw.mods.fml.relauncher;

import java.util.Map;

/** Stand-in for FML's coremod entry, named by the jar manifest's FMLCorePlugin attribute. */
public interface IFMLLoadingPlugin {
    String[] getASMTransformerClass();

    String getModContainerClass();

    String getSetupClass();

    void injectData(Map<String, Object> data);

    String getAccessTransformerClass();
}
