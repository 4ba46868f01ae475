// Stand-in for MCC's API.
package com.microchip.mplab.modules.pcg.core;

import freemarker.template.Configuration;
import java.io.File;
import java.io.FileWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class PCGManager {

    private static final PCGManager MANAGER = new PCGManager();

    private final List<ModuleMode> listeners = new ArrayList<>();
    final Set<ModuleMode> generateList = new LinkedHashSet<>();

    public static PCGManager getManager() {
        return MANAGER;
    }

    public void addPCGListener(ModuleMode listener) {
        listeners.add(listener);
    }

    public List<File> generate(File folder) {
        Configuration configuration = new Configuration(Configuration.VERSION_2_3_34);
        configuration.setClassForTemplateLoading(PCGManager.class, "/");
        List<File> written = new ArrayList<>();
        for (ModuleMode mode : new ArrayList<>(generateList)) {
            String name = mode.getModuleName().toLowerCase();
            try {
                for (String template : new String[] {mode.getCTemplate(), mode.getHTemplate()}) {
                    File file = new File(folder, name + template.substring(template.lastIndexOf('.')));
                    try (Writer writer = new FileWriter(file)) {
                        configuration.getTemplate(template).process(mode.getDataModel(), writer);
                    }
                    written.add(file);
                }
                mode.codeGenerationSuccessful();
            } catch (Exception e) {
                mode.codeGenerationFailed();
            }
        }
        return written;
    }
}
