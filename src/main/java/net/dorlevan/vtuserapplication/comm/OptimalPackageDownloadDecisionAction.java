/*
 * Carries a package download decision: a message describing the full package and its deltas, a
 * DownloadState, pending deltas and batch position. The nested message classes are inner rather
 * than static, so creating one needs an enclosing instance.
 */
package net.dorlevan.vtuserapplication.comm;

import java.util.ArrayList;
import java.util.List;

import app.session8.DownloadState;

public final class OptimalPackageDownloadDecisionAction {
    public PackageDownloadDecisionMessage message;
    public DownloadState state;
    public ArrayList pendingDeltas;
    public int batchSize;
    public int batchIndex;

    public class PackageDownloadDecisionMessage {
        public String resourcesListHash;
        public String hash;
        public int size;
        /**
         * Version and release start at -1 until a value is assigned.
         */
        public int version = -1;
        public int release = -1;
        public List<PackageDownloadDecisionDeltaMessage> deltas;
    }

    public class PackageDownloadDecisionDeltaMessage {
        public String hash;
        public int size;
        public int version;
        public int release;
    }
}
