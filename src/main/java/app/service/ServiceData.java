package app.service;

import app.base.ListBase;
import app.storage4.RegisterData;

import java.util.List;

/** Log of a service step: the service called, how, and the registers and arrays it reads and sets. */
public final class ServiceData extends ListBase {
    public String serviceCode;
    public boolean isAsync;
    public String asyncNext;
    public List<RegisterData> inputRegisters;
    public List<RegisterData> outputRegisters;
    public List<String> inputArrays;
    public List<String> outputArrays;

    public ServiceData(Object label, Object code) {
        super(label, code);
    }
}
