/*
 * Shows a Swing panel with a fixed label stating that flash routines are included and one checkbox
 * for the DATAEE routines. The constructor builds the components, lays them out, installs the
 * initializers and applies the theme background. A click on the checkbox fires a viewer event of
 * type "action" carrying Memoryv7DefaultMode.USEDATAEE_BIT_CHANGED and the checked state, and the
 * mode uses that event to update its model. The mode calls setDataEESelected to show the model's
 * state.
 */
package bravavel;

import com.microchip.mplab.modules.pcg.core.ModeContainer;
import com.microchip.mplab.modules.pcg.core.elements.Initializer;

import java.awt.Color;
import java.util.List;

import javax.swing.UIManager;

public class Memoryv7DefaultModeViewer extends ModeContainer {

    public javax.swing.JCheckBox DataEE;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JPanel settings;

    public Memoryv7DefaultModeViewer(List<Initializer> initializers) {
        super(true);
        // Must come first, because the background calls below dereference settings, which
        // initComponents creates.
        initComponents();
        super.relayout();
        super.setInitializers(initializers);
        //Get the panel background from the UIDefaults
        Color color = UIManager.getDefaults().getColor("PCG.backgroundColor");
        setBackground(color);
        settings.setBackground(color);
    }

    public void setDataEESelected(boolean state) {
        DataEE.setSelected(state);
    }

    @Override
    protected void cleanUp() {
        super.cleanUp();
        // Drops the child components after the base cleanup so the discarded viewer holds no Swing
        // widgets.
        this.removeAll();
    }

    private void initComponents() {
        settings = new javax.swing.JPanel();
        DataEE = new javax.swing.JCheckBox();
        jLabel1 = new javax.swing.JLabel();

        // The top edge is 0 pixels wide, so the panel is boxed in black on its left, bottom and
        // right sides only.
        settings.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 1, 1, 1, new java.awt.Color(0, 0, 0)));
        settings.setMaximumSize(new java.awt.Dimension(370, 376));

        DataEE.setText("Add DataEE Routines");
        DataEE.setBorder(null);
        DataEE.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                DataEEActionPerformed(evt);
            }
        });

        jLabel1.setText("Flash Routines are included");

        javax.swing.GroupLayout settingsLayout = new javax.swing.GroupLayout(settings);
        settings.setLayout(settingsLayout);
        // The checkbox sits 10 pixels in and the label sits at the default container gap. A
        // trailing gap of at least 334 pixels absorbs the extra width.
        settingsLayout.setHorizontalGroup(
                settingsLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(settingsLayout.createSequentialGroup()
                        .addGroup(settingsLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                .addGroup(settingsLayout.createSequentialGroup()
                                        .addGap(10, 10, 10)
                                        .addComponent(DataEE))
                                .addGroup(settingsLayout.createSequentialGroup()
                                        .addContainerGap()
                                        .addComponent(jLabel1)))
                        .addContainerGap(334, Short.MAX_VALUE))
        );
        // The stack runs top to bottom: a 6-pixel gap, the label, an unrelated-size gap, the
        // checkbox, then a bottom gap of at least 38 pixels.
        settingsLayout.setVerticalGroup(
                settingsLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(settingsLayout.createSequentialGroup()
                        .addGap(6, 6, 6)
                        .addComponent(jLabel1)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(DataEE)
                        .addContainerGap(38, Short.MAX_VALUE))
        );

        // The outer layout stretches the settings panel across the full width and keeps its height
        // at its preferred size.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getIt());
        getIt().setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addComponent(settings, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
                layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addComponent(settings, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
        );

    }

    private void DataEEActionPerformed(java.awt.event.ActionEvent evt) {

        // By the time the listener runs, isSelected already reports the state after the click.
        fireViewerEvent("action", Memoryv7DefaultMode.USEDATAEE_BIT_CHANGED, DataEE.isSelected()); 
        
    }

}
