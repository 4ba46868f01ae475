/*
 * Checks Memoryv7DefaultMode against the stubbed MCC classes: device properties read into its
 * model, saving and reloading the data EE checkbox, cleanup, and the driver text generated for
 * versions v7 and v5. Each test builds a fresh mode through load and generates into a JUnit
 * temporary folder. The expected file counts assume that a generation empties the shared generate
 * list. A second generate in a row is therefore expected to write nothing, and the file written by
 * the earlier call is read back from disk.
 */
package bravavel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.microchip.mplab.modules.pcg.core.Module;
import com.microchip.mplab.modules.pcg.core.PCGManager;
import com.microchip.mplab.modules.pcg.core.elements.ReloadModuleData;

import java.io.File;
import java.nio.file.Files;
import java.util.Properties;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class Memoryv7DefaultModeTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Only the version varies between tests; the block sizes and the hex end-of-flash value are
     * fixed, and the mode is already enabled on return.
     */
    private static Memoryv7DefaultMode load(String version) {
        Module module = new Module("Memory", version);
        module.setProperty("general", "WRITE_FLASH_BLOCKSIZE", "64");
        module.setProperty("general", "ERASE_FLASH_BLOCKSIZE", "128");
        module.setProperty("general", "END_FLASH", "0x8000");
        Memoryv7DefaultMode mode = new Memoryv7DefaultMode(module);
        mode.enableMode();
        return mode;
    }

    /**
     * doClick toggles the checkbox and runs its listeners just as a user click would.
     */
    private static void click(Memoryv7DefaultMode mode) {
        ((Memoryv7DefaultModeViewer) mode.getViewer()).DataEE.doClick();
    }

    /**
     * Asserts how many files this one generate call wrote, then reads the named file from the
     * temporary folder. Passing 0 checks that nothing new was produced and reads the file left by
     * the earlier call.
     */
    private String generated(String name, int files) throws Exception {
        assertEquals(files, PCGManager.getManager().generate(folder.getRoot()).size());
        return new String(Files.readAllBytes(new File(folder.getRoot(), name).toPath()), "UTF-8");
    }

    @Test
    public void loadsBlockSizesAndEndOfFlashFromDevice() {
        Memoryv7ConfigurationModel model = (Memoryv7ConfigurationModel) load("v7").getDataModel();
        // The hex string "0x8000" is expected back as 32768, so END_FLASH is parsed as a number.
        assertEquals("64 128 32768", model.getWriteFlashBlockSize() + " " + model.getEraseFlashBlockSize() + " " + model.getEndFlash());
    }

    @Test
    public void checkBoxFollowsReloadedSettingsAndClicks() {
        Memoryv7DefaultMode mode = load("v7");
        // An empty reload is expected to leave data EE off, so one click turns it on and gives
        // useEE=true.
        mode.reloadConfiguration(new ReloadModuleData(new Properties()));
        mode.enableMode();
        click(mode);
        assertEquals("{useEE=true}", mode.getSaveConfiguration().toString());
        Memoryv7DefaultMode reloaded = load("v7");
        reloaded.reloadConfiguration(new ReloadModuleData(new Properties()));
        // The first reload clears the second mode, and feeding back the first mode's saved
        // properties is expected to restore useEE=true.
        reloaded.reloadConfiguration(new ReloadModuleData(mode.getSaveConfiguration()));
        assertEquals("{useEE=true}", reloaded.getSaveConfiguration().toString());
    }

    @Test
    public void cleanUpEmptiesPanelAndStopsClicks() {
        Memoryv7DefaultMode mode = load("v7");
        // Without any reload, the saved state is expected to be useEE=true already. The click
        // after cleanUp is expected not to change it, and the viewer is expected to have no
        // components.
        mode.cleanUp();
        assertEquals(0, mode.getViewer().getComponentCount());
        click(mode);
        assertEquals("{useEE=true}", mode.getSaveConfiguration().toString());
    }

    @Test
    public void generatesV7DriverWithDataEE() throws Exception {
        load("v7").additionalActions();
        // The header is expected to show END_FLASH in decimal, 32768. The first generate writes
        // memory.c and memory.h, so the later reads pass 0.
        assertTrue(generated("memory.h", 2).contains("64\n#define ERASE_FLASH_BLOCKSIZE 128\n#define END_FLASH 32768\n"));
        assertTrue(generated("memory.c", 0).contains("TBLPTR = flashAddr;"));
        assertTrue(generated("memory.c", 0).contains("void DATAEE_WriteByte"));
    }

    @Test
    public void clickAfterGenerationQueuesV5DriverAgain() throws Exception {
        Memoryv7DefaultMode mode = load("v5");
        mode.additionalActions();
        // For v5 the driver uses PMADR instead of TBLPTR and still has data EE code before the
        // click.
        assertTrue(generated("memory.c", 2).contains("DATAEE_ReadByte"));
        // The click is expected to queue the mode again, so the next generate writes two files,
        // and the new header has no DATAEE, meaning the click turned data EE off.
        click(mode);
        assertTrue(generated("memory.c", 2).contains("PMADR = flashAddr;"));
        assertTrue(!generated("memory.h", 0).contains("DATAEE"));
    }
}
