/*
 * Declares the same two ResourcePlan build methods as RequestBuilder, as a separate type.
 */
package app.download;

public interface RequestFactory {

    ResourcePlan buildWithId(EntryList entry, Integer id);

    ResourcePlan build(EntryList entry);
}
