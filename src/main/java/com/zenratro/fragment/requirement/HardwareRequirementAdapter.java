package com.zenratro.fragment.requirement;

/**
 * A {@link HardwareRequirementListener} that ignores every event; subclasses override the events they need.
 */
public abstract class HardwareRequirementAdapter implements HardwareRequirementListener {
    @Override
    public void onHardwareRequirementMet(Object source, String hardwareRequirement) {
    }

    @Override
    public void onHardwareRequirementFailed(Object source, String hardwareRequirement) {
    }

    @Override
    public void onHardwareRequirementsMet(Object source) {
    }

    @Override
    public void onHardwareRequirementsFailed(Object source) {
    }
}
