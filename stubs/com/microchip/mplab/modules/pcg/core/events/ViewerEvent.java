// Stand-in for MCC's API.
package com.microchip.mplab.modules.pcg.core.events;

public class ViewerEvent {

    private final String type;
    private final Object property;
    private final Object value;

    public ViewerEvent(String type, Object property, Object value) {
        this.type = type;
        this.property = property;
        this.value = value;
    }

    public String getType() {
        return type;
    }

    public Object getProperty() {
        return property;
    }

    public Object getValue() {
        return value;
    }
}
