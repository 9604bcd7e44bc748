package org.lordelio.forms.toolkit.component;

import oracle.forms.ui.VBean;

import org.lordelio.toolkit.api.LordelioUtil;

/**
 * Container bean that hosts an HtmlPanel when its inner bean is an HtmlPanelBean.
 */
public class HtmlPanelArea extends VBean {

    private static final long serialVersionUID = -706862112732395078L;

    protected void initializeBean() {
        super.initializeBean();

        // Outside Lordelio, or when the bean is another type, the area stays a plain VBean.
        if (!LordelioUtil.isLordelio()) {
            return;
        }
        if (getBean() == null || !(getBean() instanceof HtmlPanelBean)) {
            return;
        }

        HtmlPanelBean bean = (HtmlPanelBean) getBean();
        bean.initHtmlPanel(this);
    }

}
