// Stand-in for MCC's API.
package com.microchip.mplab.modules.pcg.core;

import com.microchip.mplab.modules.pcg.core.elements.ReloadModuleData;
import com.microchip.mplab.modules.pcg.core.models.ModuleConfigurationModel;

public abstract class ModuleMode {

    protected Module moduleBase;
    private final String modeName;

    public ModuleMode(Module moduleBase, String modeName) {
        this.moduleBase = moduleBase;
        this.modeName = modeName;
    }

    public Module getModuleData() {
        return moduleBase;
    }

    public String getModuleName() {
        return moduleBase.getName();
    }

    public String getModeName() {
        return modeName;
    }

    public void addToGenerateList() {
        PCGManager.getManager().generateList.add(this);
    }

    public void removeFromGenerateList() {
        PCGManager.getManager().generateList.remove(this);
    }

    public void needsFocus() {
    }

    public abstract ModuleConfigurationModel getDataModel();

    public abstract String reloadConfiguration(ReloadModuleData data);

    public abstract String getCTemplate();

    public abstract String getHTemplate();

    public abstract void codeGenerationSuccessful();

    public abstract void codeGenerationFailed();
}
