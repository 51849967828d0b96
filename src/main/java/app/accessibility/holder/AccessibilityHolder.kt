package app.accessibility.holder

class AccessibilityHolder(@JvmField val target: PushBuffer)
