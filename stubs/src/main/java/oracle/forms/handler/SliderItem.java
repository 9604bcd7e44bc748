// Stand-in for the Oracle Forms client (oracle.forms.handler.SliderItem), a commercial program that no
// registry serves; only what the Lordelio Forms integration (009) and its example host use.
package oracle.forms.handler;

import oracle.forms.ui.VSlider;

/**
 * Handler of a slider item.
 */
public class SliderItem extends ItemHandler {

    @Override
    protected Class<?> getDefaultClass() {
        return VSlider.class;
    }
}
