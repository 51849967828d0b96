package app.layout2;

import java.util.ArrayList;

import app.screen.BaseComponent;

/**
 * What a paged component shows: its pages, each a name and the source it is requested from, the page shown
 * (currentIndex) and, when set, the key under which the shown page's name is handed over before the next page's
 * source is requested (see {@link ImageLoadTask}).
 */
public final class PageRenderState {

    public final BaseComponent component;
    public final ArrayList<Page> items = new ArrayList<>();
    public int currentIndex;
    public String pendingKey;

    public PageRenderState(BaseComponent component) {
        this.component = component;
    }

    /** One page: its name and its source. */
    public static final class Page {
        public final String name;
        public final String source;

        public Page(String name, String source) {
            this.name = name;
            this.source = source;
        }
    }
}
