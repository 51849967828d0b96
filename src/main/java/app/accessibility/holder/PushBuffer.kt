package app.accessibility.holder

/** What the push handler hands its services along with a delivery batch (AccessibilityHolder.target). */
class PushBuffer
