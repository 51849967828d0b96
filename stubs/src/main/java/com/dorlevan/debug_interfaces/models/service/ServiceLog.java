// Stand-in for the absent maker's debug-interfaces library (com.dorlevan.debug_interfaces): a log entry model,
// turned to JSON by the app before it is saved.
package com.dorlevan.debug_interfaces.models.service;

import java.util.List;

import com.dorlevan.debug_interfaces.models.StepLog;
import com.dorlevan.debug_interfaces.models.RegisterLog;

/** A service step. */
public final class ServiceLog {
    public final String serviceCode;
    public final Object isAsync;
    public final String asyncNext;
    public final List<RegisterLog> inputRegisters;
    public final List<RegisterLog> outputRegisters;
    public final Object inputArrays;
    public final Object outputArrays;
    public final String id;
    public final StepLog step;

    public ServiceLog(String serviceCode, Object isAsync, String asyncNext, List<RegisterLog> inputRegisters, List<RegisterLog> outputRegisters, Object inputArrays, Object outputArrays, String id, StepLog step) {
        this.serviceCode = serviceCode;
        this.isAsync = isAsync;
        this.asyncNext = asyncNext;
        this.inputRegisters = inputRegisters;
        this.outputRegisters = outputRegisters;
        this.inputArrays = inputArrays;
        this.outputArrays = outputArrays;
        this.id = id;
        this.step = step;
    }
}
