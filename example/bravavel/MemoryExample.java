/*
 * Opens a Swing window for the memory mode of a module built from command-line arguments. args[0]
 * is the version, args[1] to args[3] are the write block size, erase block size and end of flash,
 * and args[4] is the output folder. If memory.properties exists in that folder, its settings are
 * reloaded into the mode before the mode is enabled. Pressing Generate stores the mode's current
 * settings in that file, then asks the shared PCGManager to generate into the folder.
 */
package bravavel;

import com.microchip.mplab.modules.pcg.core.Module;
import com.microchip.mplab.modules.pcg.core.PCGManager;
import com.microchip.mplab.modules.pcg.core.elements.ReloadModuleData;

import java.awt.BorderLayout;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Properties;

import javax.swing.JButton;
import javax.swing.JFrame;

public class MemoryExample {

    public static void main(String[] args) throws IOException {
        // Fewer than five arguments throws ArrayIndexOutOfBoundsException before any window
        // appears.
        Module module = new Module("Memory", args[0]);
        module.setProperty("general", "WRITE_FLASH_BLOCKSIZE", args[1]);
        module.setProperty("general", "ERASE_FLASH_BLOCKSIZE", args[2]);
        module.setProperty("general", "END_FLASH", args[3]);
        File folder = new File(args[4]);
        File saved = new File(folder, "memory.properties");
        Memoryv7DefaultMode mode = new Memoryv7DefaultMode(module);
        // Settings are reloaded before enableMode, the same reload-then-enable order the test
        // uses; without a saved file the mode keeps its own starting state.
        if (saved.exists()) {
            Properties settings = new Properties();
            try (FileReader reader = new FileReader(saved)) {
                settings.load(reader);
            }
            mode.reloadConfiguration(new ReloadModuleData(settings));
        }
        mode.enableMode();
        mode.additionalActions();

        JButton generate = new JButton("Generate");
        generate.addActionListener(evt -> {
            // The folder is created here and not at startup, because FileWriter fails when the
            // parent folder is missing; the result of mkdirs is ignored, so a failure shows up as
            // the IOException rethrown below on the event thread.
            folder.mkdirs();
            try (FileWriter writer = new FileWriter(saved)) {
                mode.getSaveConfiguration().store(writer, null);
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
            // The printed value is the list of files written followed by the settings path, for
            // example "[out/memory.c, out/memory.h] out/memory.properties" for a folder named out.
            System.out.println(PCGManager.getManager().generate(folder) + " " + saved);
        });
        JFrame frame = new JFrame(mode.getModuleName());
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        // JFrame's content pane uses BorderLayout, so the viewer goes to the centre and the button
        // below it.
        frame.add(mode.getViewer());
        frame.add(generate, BorderLayout.SOUTH);
        frame.pack();
        frame.setVisible(true);
    }
}
