/*
 * Contract that builds a ResourcePlan from an EntryList, optionally with an Integer id.
 */
package app.download;

public interface RequestBuilder {
    ResourcePlan buildWithId(EntryList entry, Integer id);

    ResourcePlan build(EntryList entry);
}
