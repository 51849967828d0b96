/*
 * Lists the five objects the application graph hands out: lookup, repository, store, query and
 * handler.
 */
package app.device3;

import app.data.Repository;

public interface AppGraph {
    BitmapSampler getLookup();

    Repository getRepository();

    ConfigStore getStore();

    BaseActivity getQuery();

    Handler getHandler();
}
