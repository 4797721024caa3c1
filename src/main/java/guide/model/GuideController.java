/*
 * Holds a click listener, a tip configuration and a component in public fields. The nested Builder
 * sets only the component, and build returns the same instance on every call.
 */
package guide.model;

import android.view.View;

import guide.listener.GuideComponent;

/**
 * <p>description：指引控制器</p>
 */
public class GuideController {

    public View.OnClickListener clickListener;
    public TipConfig tip;
    public GuideComponent component;

    public static class Builder {

        private GuideController controller = new GuideController();

        public Builder setComponent(GuideComponent component) {
            controller.component = component;
            return this;
        }

        public GuideController build() {
            return controller;
        }
    }
}
