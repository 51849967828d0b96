/*
 * Builds a screen container whose children are shown in a YogaViewGroup, and keeps the component
 * list, the group's Yoga nodes and the Android views in step. initialize evaluates an expression
 * to decide whether the container is excluded. If it is not, buildLayout creates the group, runs
 * configure for styles, the secure-window request, touch handling and registry scope, and then
 * adds one child per configured element. handleAction routes commands to state updates, toggling,
 * description, present/dismiss through the ScreenPresenter, header refresh or class-list edits.
 * Child action callbacks and the companion helpers restyle nodes, drop shadows or post layout
 * tasks up or down the container tree.
 */
package app.layout5

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import accessibility.AccessibilityState
import app.accessibility4.AccessibilityDelegate
import app.accessibility4.EventDispatchState
import app.config9.ConfigSource
import app.events.ToggleAware
import app.expr.ExpressionParser
import app.flex.BackgroundRenderer
import app.flex.NodeFactories
import app.flex.ViewOverlayRunnable
import app.flex.YogaViewGroup
import app.layout2.ConstantTable
import app.layout2.TextShifter
import app.layout4.YogaStyleMapper
import app.layout6.CellBounds
import app.layout6.GridSpan
import app.layout6.LayoutParams
import app.layout6.RangeSpec
import app.measurement.BackoffPolicy
import app.screen.BaseComponent
import app.screen.CommandParser
import app.screen.ComponentContainer
import app.screen2.ScreenRecord
import app.screen3.ScreenPresenter
import app.security.AppConfigUtils
import app.security.DecoderSet
import app.session3.NavigationStack
import app.color2.ShadowBackgroundView
import app.tasks.Controller
import app.text.ShiftDecoder
import app.ui5.AppController
import app.ui5.MainActivity
import app.ui6.ConfigurationSource
import app.ui7.ViewRegistry
import app.work.ViewBinderBase
import app.yoga.YogaViewMeasureFunction
import com.facebook.yoga.YogaNode
import com.facebook.yoga.YogaNodeFactory
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentContainer
import org.bouncycastle.math.ec.custom.sec.`SecP192K1Field$1`
import org.spongycastle.asn1.cmc.`BodyPartReference$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`

class VisualContainer(val host: MainActivity) : ComponentContainer(), ConfigurationSource, Controller, ToggleAware {
  lateinit var nodeFactories: NodeFactories
  lateinit var renderer: BackgroundRenderer
  var nativeView: YogaViewGroup? = null
  /**
   * Set in configure; when true, the container sits on ViewRegistry.scopeStack until
   * releaseAccessibilityHandler removes it.
   */
  var registered = false
  /**
   * Backing value for isClosed and setPaused.
   */
  var activated = false
  /**
   * Backing value for isReady and setEnabled2.
   */
  var highlighted = false
  /**
   * Result of the expression in initialize, returned by isEnabled, so a parent's buildLayout skips
   * this container when it is true.
   */
  var excluded = false
  /**
   * Holds the same order as the group's views, because addChild inserts into both at the same
   * findInsertIndex position.
   */
  val children = ArrayList<BaseComponent>()
  /**
   * PRESENT calls prepare on it; DISMISS tears down the container held in its model.
   */
  val navigationHandler = ScreenPresenter(this)

  init {
    document = host
  }

  /**
   * Runs only from initialize and only when the container is not excluded.
   */
  fun buildLayout() {
    val sizeFactory = RangeSpec(0)
    val marginFactory = CellBounds(0)
    val paddingFactory = GridSpan(0)
    val positionFactory = LayoutParams(0)
    nodeFactories = NodeFactories(marginFactory, sizeFactory, positionFactory, paddingFactory)
    renderer = BackgroundRenderer(host.layoutRenderer)
    // The group's own node is made from its style once the view is configured (below).
    nativeView = YogaViewGroup(host, YogaNodeFactory.create()).also { it.renderer = renderer }
    // Must follow the creation of nativeView, because configure calls
    // bindClickAction(nativeView!!), which throws on null.
    configure()
    var rootNode: YogaNode
    // The node comes from the component's style when the parent's view is a YogaViewGroup or there
    // is no parent. Under any other parent view it is built from the view instead.
    if (parent != null) {
      val localView = parent!!.getView()
      if (localView != null && localView is YogaViewGroup) {
        rootNode = YogaStyleMapper.createNode(this)
      } else {
        rootNode = YogaStyleMapper.createNodeFromView(this)
      }
    } else {
      rootNode = YogaStyleMapper.createNode(this)
    }
    rootNode.setMeasureFunction(YogaViewMeasureFunction.INSTANCE)
    nativeView?.flexNode = rootNode

    val container = component as ConfigurationVisualComponentContainer
    val elements = container.configurationVisualComponentList

    // Elements that createComponent turns into null are skipped. So are created containers whose
    // isEnabled is true, which for a VisualContainer means excluded.
    for (component in elements) {
      val created = host.layoutRenderer.createComponent(state, component, pageContext, this) ?: continue
      if (created is ConfigurationSource && created.isEnabled) continue
      addChild(created)
    }
  }

  override fun getView(): View? = nativeView

  /**
   * A child without a view is dropped entirely and never enters children. Otherwise its new node
   * gets the view as data and a measure function before the group inserts both.
   */
  override fun addChild(child: BaseComponent) {
    val childView = child.getView()
    if (childView != null) {
      val pos = findInsertIndex(child)
      children.add(pos, child)
      val v = YogaStyleMapper.createNode(child)
      v.data = childView
      v.setMeasureFunction(YogaViewMeasureFunction.INSTANCE)
      nativeView?.addChildView(childView, pos, v)
    }
  }

  override fun getChild(index: Int): BaseComponent = children[index]

  override fun getChildCount2(): Int = children.size

  /**
   * Only the component list changes here. The DISMISS branch of handleAction takes the view out of
   * its parent before it calls this.
   */
  override fun setParentContainer(child: ComponentContainer) {
    children.remove(child)
  }

  override fun initialize(source: ConfigSource?) {
    super.initialize(source)
    // When state exists and is not enabled, the screen record is looked up by name. A ready state
    // is replaced by NavigationStack.currentContext first. In every other case the record is null.
    var current: ConfigSource? = state
    val record: ScreenRecord? =
      if (current != null && !current.isEnabled) {
        if (current.isReady) {
          current = NavigationStack.currentContext
        }
        ScreenRecord.findScreen(current?.name)
      } else {
        null
      }

    // Reset before evaluation, so a blank expression on a later call leaves the container
    // included.
    excluded = false
    val seed = ConstantTable.seed()
    val expression =
      AppConfigUtils.encodeWithParams(
        record, component!!.getAttribute(
          ConstantTable.decode(
            3,
            117,
            if (seed * 4 % seed != 0) `HashSP800DRBG$1`.split("", 62) else ""
          )
        ), pageContext
      )!!
    if (!expression.isBlank()) {
      excluded = ExpressionParser.apply(expression)
    }
    if (!excluded) {
      // Only included containers build their layout and signal SHOW to the accessibility handler.
      buildLayout()
      accessibilityHandler?.onStateChange(CommandParser.SHOW)
    }
  }

  override fun isScreenLayout(): Boolean = true

  override fun isEnabled(): Boolean = excluded

  fun applyStyles() {
    // Size, margins, padding and alignment are set on the group's Yoga node (YogaStyleMapper), corner radii with
    // the border.
    applyBackground()
    applyBorder()
    reloadLabel()
    applyEnabled()
    if (nativeView != null) {
      val seed1 = `DVCSConstructionException$1`.toString_2()
      val offsetX = resolveAttribute(
        `DVCSConstructionException$1`.toString(2, if (seed1 * 2 % seed1 != 0) ShiftDecoder.decode(32, 96, "") else "")
      )
      val seed2 = `DVCSConstructionException$1`.toString_2()
      val offsetY = resolveAttribute(
        `DVCSConstructionException$1`.toString(2, if (seed2 * 3 % seed2 != 0) `SignerLocation$1`.lastIndexOf("", 44) else "")
      )
      val seed3 = `DVCSConstructionException$1`.toString_2()
      val radius = resolveAttribute(
        `DVCSConstructionException$1`.toString(2, if (seed3 * 4 % seed3 == 0) "" else TextShifter.decode(21, 72, ""))
      )
      val seed4 = `DVCSConstructionException$1`.toString_2()
      val color = resolveAttribute(
        `DVCSConstructionException$1`.toString(5, if (seed4 * 3 % seed4 == 0) "" else `BodyPartReference$1`.startsWith(88, ""))
      )
      // A shadow is set only when all four attributes resolve to non-empty strings. Otherwise the
      // helper keeps its previous values.
      if ((color != null && color.isNotEmpty()) &&
        (offsetY != null && offsetY.isNotEmpty()) &&
        (offsetX != null && offsetX.isNotEmpty()) &&
        (radius != null && radius.isNotEmpty())
      ) {
        val view = nativeView!!
        val x =
          BackoffPolicy.toPixels(
            host,
            offsetX,
            false
          )
        val y = BackoffPolicy.toPixels(
          host, offsetY, false
        )
        val blur = BackoffPolicy.toPixels(
          host,
          radius, false
        )
        // The helper's red, green and blue fields receive the x offset, y offset and blur in
        // pixels, and name receives the color string, as the fields stand.
        val params = view.shadow.helper
        params.red = x
        params.green = y
        params.blue = blur
        params.name = color
      }
    }
  }

  /**
   * Configures the component's view, the secure window flag and the touch listener
   */
  fun configure() {
    // Visibility and styles are applied before the window flag, description and click handling.
    applyInitialVisibility()
    applyStyles()
    val seed = ConstantTable.seed()
    val toggle = ConstantTable.decode(2, 50, if (seed * 2 % seed == 0) "" else DecoderSet.decode(11, 37, ""))
    // The attribute defaults to false when it is unresolved.
    val secure = resolveBoolean(toggle, false)!!

    // The window flag is considered only while the current activity is a MainActivity.
    if (AppController.getInstance().getActivity() is MainActivity) {
      val currentActivity = AppController.getInstance().getActivity()
      val currentWindowFlags = currentActivity?.window?.attributes?.flags ?: 0

      // Secure wanted but FLAG_SECURE not set marks windowFlagPending, and the first such time
      // also sets savedFlag. Not secure but the flag set also marks it pending. The window flags
      // themselves are not changed here.
      if (secure) {
        if ((currentWindowFlags and WindowManager.LayoutParams.FLAG_SECURE) == 0) {
          val mainActivity = AppController.getInstance().getActivity() as MainActivity
          if (!mainActivity.savedFlag) {
            mainActivity.savedFlag = true
            mainActivity.windowFlagPending = true
          }
          (AppController.getInstance().getActivity() as MainActivity).windowFlagPending = true
        }
      } else {
        if ((currentWindowFlags and WindowManager.LayoutParams.FLAG_SECURE) != 0) {
          AppController.getInstance().getActivity() as MainActivity
          (AppController.getInstance().getActivity() as MainActivity).windowFlagPending = true
        }
      }
    }

    applyContentDescription()
    bindClickAction(nativeView!!)

    // The touch listener is attached only if bindClickAction left a click listener on the view.
    if (nativeView?.hasOnClickListeners() == true) {
      nativeView?.setOnTouchListener(TouchHandler(this))
    }

    val registrySeed = `SecP192K1Field$1`.endsWith()
    registered = resolveBoolean(
      `SecP192K1Field$1`.endsWith(if (registrySeed * 3 % registrySeed != 0) ConstantTable.decode(51, 6, "") else "", 2, 104),
      false
    )!!
    // The contains check stops the same container from being pushed twice. A new scope starts with
    // an empty view list and goes to the front of the stack.
    if (registered && !ViewRegistry.scopeStack.contains(this)) {
      ViewRegistry.viewsByScope[this] = ArrayList()
      ViewRegistry.scopeStack.addFirst(this)
    }
  }

  /**
   * The shadow view is a child of the parent group, not of this one, so its node is read from the
   * parent's yogaNodes map.
   */
  fun findShadowNode(shadowView: ShadowBackgroundView): YogaNode? {
    val viewParent = nativeView?.parent
    return (viewParent as YogaViewGroup).yogaNodes[shadowView]
  }

  /**
   * Does nothing if the view, shadow, shadow node or flex node is missing. Otherwise the layout
   * task is queued with post and runs later on the view's thread.
   */
  fun postShadowLayout() {
    val view = nativeView!!
    val shadowView = view.shadowView ?: return
    val shadow = nativeView?.shadow ?: return
    val node = findShadowNode(shadowView) ?: return
    val flexNode = nativeView?.flexNode ?: return
    nativeView?.post(RequestLayoutTask(flexNode, shadow, node, shadowView, this))
  }

  override fun handleAction(command: String?): Boolean {
    updateFlags(command)
    val event = CommandParser.parse(command)
    val isUpdate = hasInputState()
    // Input-state updates come first and end the call. False is returned only when no view exists
    // yet.
    if (isUpdate) {
      if (nativeView == null) {
        return false
      }
      if (updateAttributesIfChanged(false)) {
        host.defineNewViewInFocus(nativeView)
        nativeView?.invalidate()
      }
      // A horizontal state reruns configure, a vertical state makes each child refresh, and a
      // scroll-required state relayouts the group.
      if (isHorizontalState) {
        configure()
      }
      if (isVerticalState) {
        for (child in children) {
          child.performAction(CommandParser.REFRESH.code)
        }
      }
      if (isScrollRequiredState) {
        nativeView?.requestLayout()
        nativeView?.invalidate()
      }
      return true
    }
    if (hasToggleState()) {
      toggleVisibility()
      return true
    }
    if (event == CommandParser.DESCRIBE) {
      applyContentDescription()
      return true
    }
    if (event == CommandParser.PRESENT) {
      navigationHandler.prepare()
      return true
    }
    if (event == CommandParser.DISMISS) {
      // Tears down the presenter's model, not this container. Focus is cleared, the view is
      // removed from its parent, the model leaves its parent's list, and then it is destroyed and
      // emptied.
      val owner = navigationHandler.model
      if (owner.nativeView?.hasFocus() == true) {
        owner.nativeView?.clearFocus()
      }
      val ownerView = owner.nativeView
      if (ownerView != null) {
        val viewParent = ownerView.parent
        if (viewParent != null) {
          (viewParent as ViewGroup).removeView(owner.nativeView)
        }
      }
      (owner.parent as? ComponentContainer)?.setParentContainer(owner)
      owner.destroy()
      owner.nativeView = null
      owner.children.clear()
      return true
    }
    if (isHeaderFlag) {
      if (shouldRefresh(this)) {
        applyStyles()
        updateAttributesIfChanged(false)
        bindClickAction(nativeView!!)
        applyBackground()
        // resetRecursive(this) runs once per child inside the loop. A child whose view has no node
        // skips the full restyle and the layout post.
        for (child in children) {
          child.setCursor(pageContext)
          child.performAction(CommandParser.HEADER.code)
          child.performAction(CommandParser.SHOW.code)
          resetRecursive(this)
          val map = nativeView?.yogaNodes
          if (map != null) {
            val node = map[child.getView()] ?: continue
            YogaStyleMapper.applyFullStyle(child, node, node.childCount == 0 && node.isMeasureDefined)
            postLayoutRecursive(this)
          }
        }
      }
    } else {
      if (event != CommandParser.SET_CLASS && event != CommandParser.ADD_CLASS && event != CommandParser.REMOVE_CLASS) {
        // A container takes no argument of its own (it is no Argument): the command is not for it.
        if (!isArgument()) {
          return false
        }
      } else {
        // A null argument leaves the classes unchanged, yet the call still returns true.
        var value = CommandParser.argumentOf(command)
        if (value != null) {
          val keySeed = ConstantTable.seed()
          val classKey = ConstantTable.decode(5, 102, if (keySeed * 5 % keySeed != 0) TextShifter.decode(47, 103, "") else "")
          val classes = component!!.getAttribute(classKey) ?: ""
          val separatorSeed = ConstantTable.seed()
          val tokens = Regex(
            ConstantTable.decode(4, 39, if (separatorSeed * 5 % separatorSeed != 0) ShiftDecoder.decode(1, 22, "") else "")
          ).split(classes, 0).filter { !it.isBlank() }
          // toMutableSet keeps first-seen order and drops duplicates. For example, "a a b" with
          // ADD_CLASS "c" becomes "a b c", and REMOVE_CLASS "a" on "a b" gives "b". SET_CLASS
          // writes the argument as given.
          val set = tokens.toMutableSet()
          when (event) {
            CommandParser.SET_CLASS -> {}
            CommandParser.ADD_CLASS -> {
              if (!set.contains(value)) {
                set.add(value)
              }
              value = set.joinToString(" ")
            }
            CommandParser.REMOVE_CLASS -> {
              set.remove(value)
              value = set.joinToString(" ")
            }
            else -> value = classes
          }
          component!!.putAttribute(classKey, value)
          // The view is refreshed, focused and relaid only when the attribute change is picked up.
          if (updateAttributesIfChanged(false)) {
            refresh()
            host.defineNewViewInFocus(nativeView)
            nativeView?.requestLayout()
            nativeView?.invalidate()
          }
        }
      }
    }
    return true
  }

  /**
   * Styles are reapplied before invalidating and requesting layout, so the redraw uses the new
   * values.
   */
  fun refresh() {
    applyStyles()
    nativeView?.invalidate()
    nativeView?.requestLayout()
  }

  override fun destroy() {
    // The handler is told RELEASED while the component is still intact, before the base destroy.
    accessibilityHandler?.onStateUpdated(CommandParser.RELEASED)
    super.destroy()
  }

  override fun onChildActionStarted(event: CommandParser?, child: BaseComponent) {
    if (event == CommandParser.PRESENT || event == CommandParser.DISMISS) {
      // Runs even when the child has no node, before the early return below.
      postLayoutUpward(this)
    }
    val node = nativeView?.yogaNodes?.get(child.getView()) ?: return
    val childGroup = child.getView() as? YogaViewGroup
    val shadowView = childGroup?.shadowView
    val ordinal = event?.ordinal
    // Ordinals 0 to 4 restyle the node, 7 and 8 reapply display, and 13 posts this container's
    // shadow layout. Other ordinals do nothing further.
    if (ordinal != 0 && ordinal != 1 && ordinal != 2 && ordinal != 3 && ordinal != 4) {
      if (ordinal != 7 && ordinal != 8) {
        if (ordinal == 13) {
          postShadowLayout()
          return
        }
      } else {
        YogaStyleMapper.applyDisplay(child.getView()!!, node)
        if (child is VisualContainer) {
          val childOrdinal = event?.ordinal
          if (childOrdinal == 7) {
            postLayoutRecursive(child)
            return
          }
          if (childOrdinal == 8) {
            resetRecursive(child)
            return
          }
        }
      }
    } else {
      // The last argument is true only for a leaf node with a measure function, for example a text
      // child with no Yoga children.
      YogaStyleMapper.applyBasicStyle(child, node, node.childCount == 0 && node.isMeasureDefined)
      if (child is VisualContainer) {
        val childNative = child.nativeView
        // A child container that has not been laid out yet drops its shadow instead of having it
        // positioned.
        if (childNative != null && !childNative.isLaidOut) {
          childNative.resetShadow()
          return
        }
      }
      if (shadowView != null) {
        val shadow = (child.getView() as YogaViewGroup).shadow
        val shadowNode = nativeView?.yogaNodes?.get(shadowView)
        if (shadowNode != null) {
          YogaStyleMapper.applyAbsoluteOffset(node, shadow, shadowNode)
          return
        }
      } else {
        val childNative = child.getView() as? YogaViewGroup
        childNative?.post(ViewOverlayRunnable(childNative))
      }
    }
  }

  override fun onChildActionFinished(event: CommandParser?, child: BaseComponent) {
    if (event == CommandParser.PRESENT || event == CommandParser.DISMISS) {
      // On PRESENT or DISMISS, shadow views are detached here and in every ancestor container that
      // has a view.
      detachNativeChildren(this)
    }
    val node = nativeView?.yogaNodes?.get(child.getView())
    // Only a dismissed child that still has a node is removed. The shadow relayout is then posted
    // if this group has a shadow view.
    if (node != null && event == CommandParser.DISMISS) {
      nativeView?.removeChildView(child.getView()!!)
      val view = nativeView!!
      val shadowView = view.shadowView
      if (shadowView != null) {
        val shadow = nativeView?.shadow ?: return
        val shadowNode = findShadowNode(shadowView) ?: return
        val flexNode = nativeView?.flexNode ?: return
        nativeView?.post(InvalidateLayoutTask(flexNode, shadow, shadowNode, shadowView))
      }
    }
  }

  override fun isReady(): Boolean = highlighted

  override fun setEnabled2(value: Boolean) {
    highlighted = value
  }

  override fun isClosed(): Boolean = activated

  override fun setPaused(value: Boolean) {
    activated = value
  }

  override fun getSettings(): ViewBinderBase = navigationHandler

  override fun initAccessibilityHandler() {
    accessibilityHandler = EventDispatchState(AccessibilityState(this))
  }

  /**
   * All three attributes are resolved before the check. The `!!` throws if the flag resolves to
   * null, and a false flag leaves the image effect unchanged.
   */
  override fun applyBackground() {
    super.applyBackground()
    val enabledSeed = DecoderSet.seed()
    val enabledValue = resolveBoolean(
      DecoderSet.decode(15, 3, if (enabledSeed * 4 % enabledSeed == 0) "" else XorStrings.valueOf("", 78, 73)),
      false
    )
    val primarySeed = DecoderSet.seed()
    val primary = resolveAttribute(
      DecoderSet.decode(65, 1, if (primarySeed * 4 % primarySeed == 0) "" else ConstantTable.decode(45, 78, ""))
    )
    val secondarySeed = DecoderSet.seed()
    val secondary = resolveAttribute(
      DecoderSet.decode(35, 5, if (secondarySeed * 2 % secondarySeed == 0) "" else `BodyPartReference$1`.startsWith(35, ""))
    )

    val backgroundRenderer = renderer
    val enabled = enabledValue!!
    val style = backgroundRenderer.painter.model
    if (!enabled) {
      return
    }
    val effect = style.image
    effect.scaled = enabled
    // An unresolved value falls back to the empty string.
    effect.horizontalAlign = BackgroundRenderer.normalizeValue(primary, "") ?: ""
    effect.verticalAlign = BackgroundRenderer.normalizeValue(secondary, "") ?: ""
  }

  override fun releaseAccessibilityHandler() {
    super.releaseAccessibilityHandler()
    // Only registered containers were pushed in configure, so only they are removed.
    if (registered) {
      ViewRegistry.scopeStack.remove(this)
    }
  }

  override fun getAccessibilityHandler(): AccessibilityDelegate? {
    return accessibilityHandler
  }

  companion object {
    @JvmStatic
    fun isTouchInside(v: View, event: MotionEvent): Boolean {
      val x = event.x
      val y = event.y
      return x >= 0 && x <= v.width && y >= 0 && y <= v.height
    }

    @JvmStatic
    fun postLayoutUpward(start: VisualContainer) {
      for (child in start.children) {
        val vc = child as? VisualContainer ?: continue
        val te = vc.nativeView ?: continue
        if (!te.isShown || te.shadowView != null) continue
        te.post(ViewOverlayRunnable(te))
      }
      val parentView = start.parent as? VisualContainer ?: return
      if (parentView.nativeView == null) return
      postLayoutUpward(parentView)
    }

    @JvmStatic
    fun postLayoutRecursive(start: VisualContainer) {
      val tag = start.nativeView
      if (tag != null && tag.isShown && tag.shadowView == null) {
        tag.post(ViewOverlayRunnable(tag))
      }
      for (child in start.children) {
        val vc = child as? VisualContainer ?: continue
        postLayoutRecursive(vc)
      }
    }

    @JvmStatic
    fun resetRecursive(v: VisualContainer) {
      v.nativeView?.resetShadow()
      for (child in v.children) {
        val vc = child as? VisualContainer ?: continue
        resetRecursive(vc)
      }
    }

    @JvmStatic
    fun detachNativeChildren(start: VisualContainer) {
      val group = start.nativeView
      if (group != null) {
        // 1) Collect entries of `childNodes` that are ShadowBackgroundView
        val h = group.yogaNodes
        val entries = h.entries
        val removedViews = entries
          .filter { it.key is ShadowBackgroundView }
          .toList()
        // 2) Process each child node and remove the corresponding Android View
        for ((shadowView, flexChild) in removedViews) {
          var pos: Int? = null
          val manager = group.flexNode
          val count = manager.childCount
          // The node is found by a linear scan. Entries whose node is not in the flex node are
          // left in the map untouched.
          for (i in 0 until count) {
            if (manager.getChildAt(i) == flexChild) { pos = i; break }
          }
          if (pos != null) {
            group.flexNode.removeChildAt(pos)
            (shadowView.parent as? (ViewGroup))?.removeView(shadowView)

            // 3) Remove from childNodes as well
            h.remove(shadowView)

            // 4) Clear the shadow reference in the container that owns this shadow
            h.keys
              .filterIsInstance<YogaViewGroup>()
              .firstOrNull { it.shadowView == shadowView }
              ?.let {
                it.shadowView = null
              }
          }
        }
      }
      // The same cleanup repeats for each ancestor container whose view exists.
      val parentContainer = start.parent as? VisualContainer
      if (parentContainer != null && parentContainer.nativeView != null) {
        detachNativeChildren(parentContainer)
      }
    }
  }
}

/** Takes [child] and its Yoga node out of the group. */
private fun YogaViewGroup.removeChildView(child: View) {
  // A view without a node returns early and stays in the group.
  val node = yogaNodes.remove(child) ?: return
  for (i in 0 until flexNode.childCount) {
    if (flexNode.getChildAt(i) == node) {
      flexNode.removeChildAt(i)
      break
    }
  }
  removeView(child)
}

/** Takes the group's shadow view out of its parent group; ViewOverlayRunnable makes it again once the group shows. */
private fun YogaViewGroup.resetShadow() {
  val view = shadowView ?: return
  (parent as? YogaViewGroup)?.removeChildView(view)
  // With the reference cleared, postShadowLayout and the shadow branches of the child callbacks
  // skip this group until a new shadow view is set.
  shadowView = null
}
