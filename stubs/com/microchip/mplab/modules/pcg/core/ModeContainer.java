// Stand-in for MCC's API.
package com.microchip.mplab.modules.pcg.core;

import com.microchip.mplab.modules.pcg.core.elements.Initializer;
import com.microchip.mplab.modules.pcg.core.events.ViewerEvent;
import com.microchip.mplab.modules.pcg.core.events.ViewerEventListener;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JPanel;

public class ModeContainer extends JPanel {

    private final JPanel it = new JPanel();
    private final List<ViewerEventListener> listeners = new ArrayList<>();
    private List<Initializer> initializers;

    public ModeContainer(boolean scrollable) {
        add(it);
    }

    public JPanel getIt() {
        return it;
    }

    public void relayout() {
        revalidate();
        repaint();
    }

    public void setInitializers(List<Initializer> initializers) {
        this.initializers = initializers;
    }

    public void addViewerListener(ViewerEventListener listener) {
        listeners.add(listener);
    }

    public void fireViewerEvent(String type, Object property, Object value) {
        for (ViewerEventListener listener : listeners) {
            listener.viewerChanged(new ViewerEvent(type, property, value));
        }
    }

    protected void cleanUp() {
        listeners.clear();
    }
}
