package com.zenratro.fragment.requirement;

/**
 * Told whether the device has the hardware features a capture needs, one by one and as a whole.
 */
public interface HardwareRequirementListener {
    void onHardwareRequirementMet(Object source, String hardwareRequirement);

    void onHardwareRequirementFailed(Object source, String hardwareRequirement);

    void onHardwareRequirementsMet(Object source);

    void onHardwareRequirementsFailed(Object source);
}
