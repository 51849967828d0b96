package app.layout5

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import app.a11y.ContainerNodeProvider
import app.accessibility.AccessibilityAware
import app.accessibility4.BaseDelegate
import app.accessibility4.ContainerDelegate
import app.conditions.ConditionalComponent
import app.decor.ViewDecorator
import app.events.ToggleAware
import app.expr.ExpressionParser
import app.flex.BackgroundRenderer
import app.flex.NodeFactories
import app.flex.ViewOverlayRunnable
import app.flex.YogaViewGroup
import app.images.ImageSpec
import app.layout2.ConstantTable
import app.layout2.PanelView
import app.layout2.TextShifter
import app.layout2.ViewStates
import app.layout3.ViewBoundsCalculator
import app.layout4.YogaStyleMapper
import app.lifecycle.LifecycleHandler
import app.nodes.NodeMarginFactory
import app.nodes.NodePaddingFactory
import app.nodes.NodePositionFactory
import app.nodes.NodeSizeFactory
import app.reconfig.Reconfigurable
import app.scopes.ScopeDefaults
import app.screen.BaseComponent
import app.screen.CommandParser
import app.screen.ComponentContainer
import app.screen2.ScreenRecord
import app.screen3.ScreenPresenter
import app.security.DecoderSet
import app.session3.DefaultTarget
import app.session3.Scope
import app.color2.ShadowBackgroundView
import app.shadow.ShadowStyle
import app.text.ShiftDecoder
import app.ui5.ActivityTracker
import app.ui5.MainActivity
import app.ui7.ViewRegistry
import app.yoga.YogaViewMeasureFunction
import com.facebook.yoga.YogaNode
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentContainer
import org.bouncycastle.math.ec.custom.sec.`SecP192K1Field$1`
import org.spongycastle.asn1.cmc.`BodyPartReference$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`

class VisualContainer(val host: MainActivity) : ComponentContainer(), ConditionalComponent, Reconfigurable, AccessibilityAware, ToggleAware {
  lateinit var nodeFactories: NodeFactories
  lateinit var renderer: BackgroundRenderer
  var nativeView: YogaViewGroup? = null
  var registered = false
  var activated = false
  var highlighted = false
  var excluded = false
  val children = ArrayList<BaseComponent>()
  val navigationHandler = ScreenPresenter(this)

  init {
    activity = host
  }

  fun buildLayout() {
    val sizeFactory = NodeSizeFactory(0)
    val marginFactory = NodeMarginFactory(0)
    val paddingFactory = NodePaddingFactory(0)
    val positionFactory = NodePositionFactory(0)
    nodeFactories = NodeFactories(sizeFactory, marginFactory, paddingFactory, positionFactory)
    renderer = BackgroundRenderer(host.layoutRenderer)
    nativeView = YogaViewGroup(
      host,
      nodeFactories,
      renderer,
      ViewDecorator(0),
      ImageSpec(),
      ViewBoundsCalculator(
        DefaultTarget.current.resources, DefaultTarget.current.metrics
      ),
      ShadowStyle()
    )
    configure()
    var rootNode: YogaNode
    if (parent != null) {
      val localView = parent!!.getView()
      if (localView != null && localView is YogaViewGroup) {
        rootNode = YogaStyleMapper.createNode(this)
      } else {
        rootNode = YogaStyleMapper.createNodeFromView(this as BaseComponent)
      }
    } else {
      rootNode = YogaStyleMapper.createNode(this)
    }
    rootNode.setMeasureFunction(YogaViewMeasureFunction.INSTANCE)
    nativeView?.setFlexNode(rootNode)

    val container = configuration as ConfigurationVisualComponentContainer
    val elements = container.configurationVisualComponentList

    for (component in elements) {
      val created = host.layoutRenderer.create(scope, component, bindings, this)
      if (created is ConditionalComponent && created.isExcluded()) continue
      addChild(created)
    }
  }

  override fun getView(): View? = nativeView

  override fun addChild(child: BaseComponent?) {
    if (child != null && child.getView() != null) {
      val pos = indexFor(child)
      children.add(pos, child)
      val v = YogaStyleMapper.createNode(child)
      v.data = child.getView()
      v.setMeasureFunction(YogaViewMeasureFunction.INSTANCE)
      nativeView?.addChildView(child.getView(), pos, v)
    }
  }

  override fun getChild(index: Int): BaseComponent = children[index]

  override fun getChildCount(): Int = children.size

  override fun removeChild(child: ComponentContainer) {
    children.remove(child)
  }

  override fun bind(source: Scope?) {
    super.bind(source)
    var current: Scope? = scope
    val record: ScreenRecord? =
      if (current != null && !current.isEmpty()) {
        if (current.usesDefault()) {
          current = ScopeDefaults.defaultScope
        }
        ScreenRecord.from(current?.getName())
      } else {
        null
      }

    excluded = false
    val seed = ConstantTable.seed()
    val expression =
      DecoderSet.resolve(
        record, configuration.getAttribute(
          ConstantTable.decode(
            3,
            117,
            if (seed * 4 % seed != 0) `HashSP800DRBG$1`.split("", 62) else ""
          )
        ), bindings
      )!!
    if (!expression.isBlank()) {
      excluded = ExpressionParser.evaluate(expression)
    }
    if (!excluded) {
      buildLayout()
      accessibility?.attach(CommandParser.ATTACHED)
    }
  }

  override fun isContainer(): Boolean = true

  override fun isExcluded(): Boolean = excluded

  fun applyStyles() {
    applyDimensions()
    applyMargins()
    applyPadding()
    applyAlignment()
    applyBackground()
    applyBorder()
    applyCorners()
    applyElevation()
    applyOpacity()
    applyAccessibilityInfo()
    applyEnabledState()
    if (nativeView != null) {
      val seed1 = `DVCSConstructionException$1`.toString_2()
      val offsetX = getAttribute(
        `DVCSConstructionException$1`.toString(2, if (seed1 * 2 % seed1 != 0) ShiftDecoder.decode(32, 96, "") else "")
      )
      val seed2 = `DVCSConstructionException$1`.toString_2()
      val offsetY = getAttribute(
        `DVCSConstructionException$1`.toString(2, if (seed2 * 3 % seed2 != 0) `SignerLocation$1`.lastIndexOf("", 44) else "")
      )
      val seed3 = `DVCSConstructionException$1`.toString_2()
      val radius = getAttribute(
        `DVCSConstructionException$1`.toString(2, if (seed3 * 4 % seed3 == 0) "" else TextShifter.decode(21, 72, ""))
      )
      val seed4 = `DVCSConstructionException$1`.toString_2()
      val color = getAttribute(
        `DVCSConstructionException$1`.toString(5, if (seed4 * 3 % seed4 == 0) "" else `BodyPartReference$1`.startsWith(88, ""))
      )
      if ((color != null && color.isNotEmpty()) &&
        (offsetY != null && offsetY.isNotEmpty()) &&
        (offsetX != null && offsetX.isNotEmpty()) &&
        (radius != null && radius.isNotEmpty())
      ) {
        val view = nativeView!!
        val x =
          PanelView.toPixels(
            activity,
            offsetX,
            false
          )
        val y = PanelView.toPixels(
          activity, offsetY, false
        )
        val blur = PanelView.toPixels(
          activity,
          radius, false
        )
        val params = view.shadow!!.params
        params.offsetX = x
        params.offsetY = y
        params.blurRadius = blur
        params.color = color
      }
    }
  }

  /**
   * Configures the component's view, the secure window flag and the touch listener
   */
  fun configure() {
    prepare()
    applyStyles()
    val seed = ConstantTable.seed()
    val toggle = ConstantTable.decode(2, 50, if (seed * 2 % seed == 0) "" else DecoderSet.decode(11, 37, ""))
    val secure = getBooleanAttribute(toggle, false)!!

    if (ActivityTracker.getInstance().currentActivity is MainActivity) {
      val currentActivity = ActivityTracker.getInstance().currentActivity
      val currentWindowFlags = currentActivity?.window?.attributes?.flags ?: 0

      if (secure) {
        if ((currentWindowFlags and WindowManager.LayoutParams.FLAG_SECURE) == 0) {
          val mainActivity = ActivityTracker.getInstance().currentActivity as MainActivity
          if (!mainActivity.savedFlag) {
            mainActivity.savedFlag = true
            mainActivity.windowFlagPending = true
          }
          (ActivityTracker.getInstance().currentActivity as MainActivity).windowFlagPending = true
        }
      } else {
        if ((currentWindowFlags and WindowManager.LayoutParams.FLAG_SECURE) != 0) {
          ActivityTracker.getInstance().currentActivity as MainActivity
          (ActivityTracker.getInstance().currentActivity as MainActivity).windowFlagPending = true
        }
      }
    }

    applyContentDescription()
    bindListeners(nativeView)

    if (nativeView?.hasOnClickListeners() == true) {
      nativeView?.setOnTouchListener(TouchHandler(this))
    }

    val registrySeed = `SecP192K1Field$1`.endsWith()
    registered = getBooleanAttribute(
      `SecP192K1Field$1`.endsWith(if (registrySeed * 3 % registrySeed != 0) ConstantTable.decode(51, 6, "") else "", 2, 104),
      false
    )
    if (registered) {
      ViewRegistry.instance[this] = ArrayList()
      ViewRegistry.scopeStack.addFirst(this)
    }
  }

  fun findShadowNode(shadowView: ShadowBackgroundView): YogaNode? {
    val viewParent = nativeView?.parent
    return (viewParent as YogaViewGroup).childNodes[shadowView]
  }

  fun postShadowLayout() {
    val view = nativeView!!
    val shadowView = view.shadowView ?: return
    val shadow = nativeView?.shadow ?: return
    val node = findShadowNode(shadowView) ?: return
    val flexNode = nativeView?.flexNode ?: return
    nativeView?.post(ShadowLayoutTask(flexNode, shadow, node, shadowView, this))
  }

  override fun handleCommand(command: String?): Boolean {
    parseCommand(command)
    val event = CommandParser.parse(command)
    val isUpdate = isUpdateCommand()
    if (isUpdate) {
      if (nativeView == null) {
        return false
      }
      if (refreshFocus(false)) {
        host.defineNewViewInFocus(nativeView)
        nativeView?.invalidate()
      }
      if (configChanged) {
        configure()
      }
      if (childrenChanged) {
        for (child in children) {
          child.execute(CommandParser.REFRESH.command)
        }
      }
      if (layoutChanged) {
        nativeView?.requestLayout()
        nativeView?.invalidate()
      }
      return true
    }
    if (isActionCommand()) {
      performAction()
      return true
    }
    if (event == CommandParser.RESET) {
      reset()
      return true
    }
    if (event == CommandParser.RELOAD) {
      navigationHandler.reload()
      return true
    }
    if (event == CommandParser.DESTROY) {
      val owner = navigationHandler.owner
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
      (owner.parent as? ComponentContainer)?.removeChild(owner)
      owner.destroy()
      owner.nativeView = null
      owner.children.clear()
      return true
    }
    if (reconfigurePending) {
      if (super<Reconfigurable>.canReconfigure(this)) {
        reloadConfiguration()
        refreshFocus(false)
        bindListeners(nativeView)
        applyBackground()
        for (child in children) {
          child.setBindings(bindings)
          child.rebuild()
          child.execute(CommandParser.SHOW.command)
          resetRecursive(this)
          val map = nativeView?.childNodes
          if (map != null) {
            val node = map[child.getView()] ?: continue
            YogaStyleMapper.rebuildNode(child, node, node.childCount == 0 && node.isMeasureDefined)
            postLayoutRecursive(this)
          }
        }
      }
    } else {
      if (event != CommandParser.SET_CLASS && event != CommandParser.ADD_CLASS && event != CommandParser.REMOVE_CLASS) {
        if (!handlesArguments) {
          return false
        }
        val argument = CommandParser.argumentOf(command)
        if (argument != null) {
          handleArgument(argument)
          return true
        }
      } else {
        var value = CommandParser.argumentOf(command)
        if (value != null) {
          val classes = classList
          val separatorSeed = ConstantTable.seed()
          val tokens = Regex(
            ConstantTable.decode(4, 39, if (separatorSeed * 5 % separatorSeed != 0) ShiftDecoder.decode(1, 22, "") else "")
          ).split(classes, 0).filter { !it.isBlank() }
          val set = tokens.toMutableSet()
          // Ordinals of the set, add and remove commands
          when (event.ordinal) {
            38 -> {}
            39 -> {
              if (!set.contains(value)) {
                set.add(value)
              }
              value = set.joinToString(" ")
            }
            40 -> {
              set.remove(value)
              value = set.joinToString(" ")
            }
            else -> value = classList
          }
          val keySeed = ConstantTable.seed()
          configuration.putAttribute(
            ConstantTable.decode(5, 102, if (keySeed * 5 % keySeed != 0) TextShifter.decode(47, 103, "") else ""),
            value
          )
          if (refreshFocus(false)) {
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

  override fun refresh() {
    applyStyles()
    nativeView?.invalidate()
    nativeView?.requestLayout()
  }

  override fun destroy() {
    accessibility?.detach(CommandParser.DETACHED)
    super.destroy()
  }

  override fun onChildCommand(event: CommandParser, child: BaseComponent) {
    if (event == CommandParser.RELOAD || event == CommandParser.DESTROY) {
      postLayoutUpward(this)
    }
    val node = nativeView?.childNodes?.get(child.getView()) ?: return
    val childGroup = child.getView() as? YogaViewGroup
    val shadowView = childGroup?.shadowView
    val ordinal = event.ordinal
    if (ordinal != 0 && ordinal != 1 && ordinal != 2 && ordinal != 3 && ordinal != 4) {
      if (ordinal != 7 && ordinal != 8) {
        if (ordinal == 13) {
          postShadowLayout()
          return
        }
      } else {
        YogaStyleMapper.applyVisibility(child.getView(), node)
        if (child is VisualContainer) {
          val childOrdinal = event.ordinal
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
      YogaStyleMapper.updateNode(child, node, node.childCount == 0 && node.isMeasureDefined)
      if (child is VisualContainer) {
        val childNative = child.nativeView
        if (childNative != null && !ViewStates.isLaidOut(childNative)) {
          childNative.resetShadow()
          return
        }
      }
      if (shadowView != null) {
        val shadow = (child.getView() as YogaViewGroup).shadow
        val shadowNode = nativeView?.childNodes?.get(shadowView)
        if (shadowNode != null) {
          YogaStyleMapper.applyShadow(node, shadow, shadowNode)
          return
        }
      } else {
        val childNative = child.getView() as? YogaViewGroup
        childNative?.post(ViewOverlayRunnable(childNative))
      }
    }
  }

  override fun afterChildCommand(event: CommandParser, child: BaseComponent) {
    if (event == CommandParser.RELOAD || event == CommandParser.DESTROY) {
      detachNativeChildren(this)
    }
    val node = nativeView?.childNodes?.get(child.getView())
    if (node != null && event == CommandParser.DESTROY) {
      nativeView?.removeChildView(child.getView())
      val view = nativeView!!
      val shadowView = view.shadowView
      if (shadowView != null) {
        val shadow = nativeView?.shadow ?: return
        val shadowNode = findShadowNode(shadowView) ?: return
        val flexNode = nativeView?.flexNode ?: return
        nativeView?.post(ShadowRefreshTask(flexNode, shadow, shadowNode, shadowView))
      }
    }
  }

  override fun isHighlighted(): Boolean = highlighted

  override fun setHighlighted(value: Boolean) {
    highlighted = value
  }

  override fun isActivated(): Boolean = activated

  override fun setActivated(value: Boolean) {
    activated = value
  }

  override fun getLifecycleHandler(): LifecycleHandler = navigationHandler

  override fun createAccessibilityHandler() {
    accessibility = ContainerDelegate(ContainerNodeProvider(this))
  }

  override fun applyBackground() {
    super.applyBackground()
    val enabledSeed = DecoderSet.seed()
    val enabledValue = getBooleanAttribute(
      DecoderSet.decode(15, 3, if (enabledSeed * 4 % enabledSeed == 0) "" else XorStrings.valueOf("", 78, 73)),
      false
    )
    val primarySeed = DecoderSet.seed()
    val primary = getAttribute(
      DecoderSet.decode(65, 1, if (primarySeed * 4 % primarySeed == 0) "" else ConstantTable.decode(45, 78, ""))
    )
    val secondarySeed = DecoderSet.seed()
    val secondary = getAttribute(
      DecoderSet.decode(35, 5, if (secondarySeed * 2 % secondarySeed == 0) "" else `BodyPartReference$1`.startsWith(35, ""))
    )

    val backgroundRenderer = renderer
    val enabled = enabledValue!!
    val style = backgroundRenderer.style
    if (!enabled) {
      return
    }
    val effect = style.effects.effect
    effect.enabled = enabled
    effect.primaryValue = BackgroundRenderer.valueOr(primary, "")
    effect.secondaryValue = BackgroundRenderer.valueOr(secondary, "")
  }

  override fun onRemoved() {
    super.onRemoved()
    if (registered) {
      ViewRegistry.scopeStack.remove(this)
    }
  }

  override fun getAccessibilityHandler(): BaseDelegate? {
    return accessibility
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
        if (!ViewStates.isShown(te) || te.shadowView != null) continue
        te.post(ViewOverlayRunnable(te))
      }
      val parentView = start.parent as? VisualContainer ?: return
      if (parentView.nativeView == null) return
      postLayoutUpward(parentView)
    }

    @JvmStatic
    fun postLayoutRecursive(start: VisualContainer) {
      val tag = start.nativeView
      if (tag != null && ViewStates.isShown(tag) && tag.shadowView == null) {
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
        val h = group.childNodes
        val entries = h.entries
        val removedViews = entries
          .filter { it.key is ShadowBackgroundView }
          .toList()
        // 2) Process each child node and remove the corresponding Android View
        for ((shadowView, flexChild) in removedViews) {
          var pos: Int? = null
          val manager = group.flexNode
          val count = manager.childCount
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
      val parentContainer = start.parent as? VisualContainer
      if (parentContainer != null && parentContainer.nativeView != null) {
        detachNativeChildren(parentContainer)
      }
    }
  }
}
