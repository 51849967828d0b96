/*
 * Wraps resource data and gives it value equality. Two wrappers are equal when identifier, format,
 * source file, hash and remote flag all match, and null matches only null. hashCode mixes the same
 * five fields, so equal wrappers hash alike. Fields are read through the getters when called, so
 * changes to the underlying data change both results.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import model.ResourceData;

import functions.Mapper;

public class ConfigurationResource {

    public static Mapper<ResourceData, ConfigurationResource> Transformer = new Mapper<ResourceData, ConfigurationResource>() {
        @Override
        public final ConfigurationResource apply(ResourceData it) {
            return new ConfigurationResource(it);
        }
    };

    private ResourceData node;

    public ConfigurationResource(ResourceData node) {
        this.node = node;
    }

    @Override
    public boolean equals(Object other) {
        boolean res = false;

        if (this == other) {
            res = true;
        } else if (!(other instanceof ConfigurationResource)) {
            res = false;
        } else {
            ConfigurationResource resource = (ConfigurationResource) other;
            // Fields are compared in a fixed order and the first mismatch settles the result as
            // false; for example, equal identifiers with formats "png" and null stop at the format
            // check.
            if (getRsrcid() != null ? !getRsrcid().equals(resource.getRsrcid()) : resource.getRsrcid() != null)
                res = false;
            else if (getFormat() != null ? !getFormat().equals(resource.getFormat()) : resource.getFormat() != null)
                res = false;
            else if (getSrcFile() != null ? !getSrcFile().equals(resource.getSrcFile()) : resource.getSrcFile() != null)
                res = false;
            else if (getHash() != null ? !getHash().equals(resource.getHash()) : resource.getHash() != null)
                res = false;
            else if (isRemote() != null ? isRemote() != resource.isRemote() : resource.isRemote() != null)
                res = false;
            else {
                res = true;
            }
        }

        return res;
    }

    public String getFormat() {
        return node.format;
    }

    public String getHash() {
        return node.hash;
    }

    public String getRsrcid() {
        return node.rsrcid;
    }

    public String getSrcFile() {
        return node.srcFile;
    }

    @Override
    public int hashCode() {
        // Starts from the identifier's hash, or 0 when it is null. Each further field multiplies
        // the running total by 31 and adds its own hash. With only the identifier set to a string
        // hashing to 5, the result is 5 * 31^4 = 4617605; larger values wrap silently on int
        // overflow.
        int result = (getRsrcid() != null ? getRsrcid().hashCode() : 0);
        result = 31 * result + (getFormat() != null ? getFormat().hashCode() : 0);
        result = 31 * result + (getSrcFile() != null ? getSrcFile().hashCode() : 0);
        result = 31 * result + (getHash() != null ? getHash().hashCode() : 0);
        result = 31 * result + (isRemote() != null ? isRemote().hashCode() : 0);

        return result;
    }

    public Boolean isRemote() {
        return node.remote;
    }

}
