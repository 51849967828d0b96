/*
 * Pairs a list of delta download messages with a DownloadState. Both fields are public and set
 * directly by callers.
 */
package net.dorlevan.vtuserapplication.comm;

import java.util.List;

import app.session8.DownloadState;

public final class DownloadDecisionData {
    public List<OptimalPackageDownloadDecisionAction.PackageDownloadDecisionDeltaMessage> deltas;
    public DownloadState state;
}
