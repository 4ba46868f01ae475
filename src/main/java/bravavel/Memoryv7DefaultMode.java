/*
 * Connects the memory module's flash settings, a Swing viewer and code generation. The constructor
 * reads the block sizes and flash end from module data into one model that lives as long as the
 * mode. enableMode builds a fresh viewer seeded from the model's DATAEE flag, viewer events write
 * the checkbox state back into the model, and save and reload carry that flag under the "useEE"
 * key. The codeGenerated flag re-queues the module for generation after the first viewer change
 * that follows a successful run.
 */
package bravavel;

import com.microchip.mplab.modules.pcg.core.ModeContainer;
import com.microchip.mplab.modules.pcg.core.Module;
import com.microchip.mplab.modules.pcg.core.ModuleMode;
import com.microchip.mplab.modules.pcg.core.PCGManager;
import com.microchip.mplab.modules.pcg.core.elements.Pin;
import com.microchip.mplab.modules.pcg.core.elements.ReloadModuleData;
import com.microchip.mplab.modules.pcg.core.elements.SaveConfigurationData;
import com.microchip.mplab.modules.pcg.core.events.ModuleEvent;
import com.microchip.mplab.modules.pcg.core.events.ModuleEventListener;
import com.microchip.mplab.modules.pcg.core.events.PCGEvent;
import com.microchip.mplab.modules.pcg.core.events.ViewerEvent;
import com.microchip.mplab.modules.pcg.core.events.ViewerEventListener;
import com.microchip.mplab.modules.pcg.core.models.ModuleConfigurationModel;

public class Memoryv7DefaultMode extends ModuleMode implements ViewerEventListener, ModuleEventListener {

    private Memoryv7DefaultModeViewer viewer;
    private Memoryv7ConfigurationModel model;
    private boolean codeGenerated;

    public final static String USEDATAEE_BIT_CHANGED = "usedataeebitchanged";
    // Constants used for saving and restoring the initial configuration.
    private static final String USE_EE  = "useEE";

    public Memoryv7DefaultMode(Module moduleBase) {
        super(moduleBase, "Generates a driver which can be used to write to the internal flash memory");
        int writeFlashBlockSize = Integer.parseInt(super.getModuleData().getProperty("general", "WRITE_FLASH_BLOCKSIZE").getValue());
        int eraseFlashBlockSize = Integer.parseInt(super.getModuleData().getProperty("general", "ERASE_FLASH_BLOCKSIZE").getValue());
        String endFlashHex = super.getModuleData().getProperty("general", "END_FLASH").getValue();
        // The value must contain "0x", or index 1 throws ArrayIndexOutOfBoundsException; for
        // example, "0x8000" splits to "" and "8000", which parses to 32768. An upper-case "0X"
        // prefix fails the same way.
        int endFlash = Integer.parseInt(endFlashHex.split("0x")[1], 16);  // Convert HexaDecimal string to Integer
        model = new Memoryv7ConfigurationModel("Memory", writeFlashBlockSize, eraseFlashBlockSize, endFlash);
    }

    public String pinAllocated(Pin pin) {
        return null;
    }

    public void pinDeallocated(Pin pin) {
    }

    public ModeContainer getViewer() {
        return viewer;
    }

    public void enableMode() {
        viewer = new Memoryv7DefaultModeViewer(model.getInitializers());
        // Pushing the model state into the checkbox does not fire an action event, so this does
        // not loop back through viewerChanged.
        viewer.setDataEESelected(model.getUseDATAEE());
        viewer.setName(getModuleName());
        viewer.addViewerListener(this);
    }

    public void additionalActions() {
        PCGManager.getManager().addPCGListener(this);
        // Queues the mode for generation as soon as it is added, before any viewer change.
        addToGenerateList();
        needsFocus();
    }

    public void cleanUp() {
        if (viewer != null) {
            viewer.cleanUp();
        }
        if (model != null) {
            model.cleanUp();
        }
    }

    public SaveConfigurationData getSaveConfiguration() {
        SaveConfigurationData retVal = new SaveConfigurationData(null);
        retVal.addSetting(USE_EE, Boolean.toString(model.getUseDATAEE()));
        return retVal;
    }

    public String getConfigurationDescription() {
        return getModeName();
    }

    public void codeGenerationSuccessful() {
        // Leaving the list clears the pending request, and codeGenerated makes the next viewer
        // change put the mode back.
        removeFromGenerateList();
        codeGenerated = true;
    }

    public void codeGenerationFailed() {
    }

    @Override
    public ModuleConfigurationModel getDataModel() {
        return this.model;
    }

    @Override
    public String reloadConfiguration(ReloadModuleData data) {
        String useEE = data.getOtherSettingOption(USE_EE);
        // Only the exact string "true" enables the flag; a missing key or any other text disables
        // it, overriding the model's true default.
        if (useEE != null && useEE.equals("true")) {
            this.model.setUseDATAEE(true);
        } else {
            this.model.setUseDATAEE(false);
        }
        return null;
    }

    public String getCTemplate() {
        // "v5" gets its own template folder, and every other version string falls back to the v7
        // templates.
        if (moduleBase.getVersion().equals("v5"))
            return "/bravavel/templates/v5/template_c.c";
        else
            return "/bravavel/templates/v7/template_c.c";
    }

    public String getHTemplate() {
        if (moduleBase.getVersion().equals("v5"))
            return "/bravavel/templates/v5/template_h.h";
        else
            return "/bravavel/templates/v7/template_h.h";
    }

    public void pcgSettingChanged(PCGEvent evt) {
    }

    public void viewerChanged(ViewerEvent ve) {
        String type = ve.getType();

        if (type.equals("action")) {
            viewerAction(ve);
        }
        // Runs for every viewer event type, not only actions, so any change after a successful
        // generation re-queues the module once.
        if (codeGenerated) {
            codeGenerated = false;
            addToGenerateList();
        }
    }

    private void viewerAction(ViewerEvent ve) {

        String property = ve.getProperty().toString();
        if (property.equals(USEDATAEE_BIT_CHANGED)) {
            // The cast relies on the viewer sending the boxed result of DataEE.isSelected().
            model.setUseDATAEE((Boolean)ve.getValue());
        }
    }

    public void moduleChanged(ModuleEvent me) {
    }

}
