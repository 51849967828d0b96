/*
 * Builds and runs an Android panel whose child components come from a
 * ConfigurationVisualComponentVTPanel. initialize reads panel attributes to set fullscreen and the
 * activity's window flags and, unless the panel is fullscreen, calls buildView. buildView creates
 * panelView, may wrap it in a ComponentWrapper, applies view attributes and creates children
 * through the activity's layoutRenderer. performAction dispatches each command on the inherited
 * state flags: it can refresh attributes or children, toggle, scroll, describe, present or
 * dismiss. Dismissal detaches the views, clears children, moves focus and unregisters the
 * soft-input listener that applyViewAttributes may have placed in AppController.focusListeners.
 */
package app.ui;

import app.screen.BaseComponent;
import app.screen.CommandParser;
import app.screen.ComponentContainer;
import app.screen.InterfaceFragment;
import app.screen.SwipeController;

import app.layout2.PercentLayout;
import app.layout2.ComponentWrapper;
import app.layout2.ContainerLayout;
import app.layout2.PanelView;

import app.display.ComponentHandler;
import app.display.ViewState;

import app.ui2.ScreenPresenter;
import ui.styled.StyledLayout;

import app.measurement.StringCipher;
import app.measurement.StringDecoder;
import app.measurement.ConfigurationProcessor;
import app.expression.lookup.ErrorCodes;
import logging.LogHolder;

import app.work.ViewBinderBase;

import app.security.AppConfigUtils;
import app.security.DecoderSet;
import app.codec2.MessageDecoder;
import app.flags.FlagParser;
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import app.ui5.AppController;
import app.ui5.MainActivity;

import accessibility.AccessibilityState;
import app.accessibility4.AccessibleViewState;

import app.config9.ConfigSource;
import app.ui6.ConfigurationSource;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;

import androidx.core.widget.NestedScrollView;

import java.util.ArrayList;
import java.util.List;

import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponent;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTPanel;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

/**
 * Implements ConfigurationSource with isEnabled returning fullscreen. A parent panel building
 * absolute-position children therefore skips a nested fullscreen panel.
 */
public final class PanelComponent extends ComponentContainer implements ConfigurationSource {
  public final MainActivity activity;
  /**
   * The StyledLayout that holds the child views. It is null before buildView, for fullscreen
   * panels, and after dismissal.
   */
  public StyledLayout panelView;
  /**
   * Optional ComponentWrapper around panelView. When set, getView returns it instead of panelView,
   * and addChild adds child views to its panel view.
   */
  public ViewGroup wrapperGroup;
  /**
   * In absolute-position mode addChild inserts at findInsertIndex, so this list keeps the same
   * order as the views inside panelView.
   */
  public final ArrayList<BaseComponent> children = new ArrayList<>();
  /**
   * Created in the constructor, so it exists before initialize. getSettings returns it, PRESENT
   * calls prepare on it, and DISMISS takes the panel to dismiss from its getView.
   */
  public final ScreenPresenter focusController;
  /**
   * Set only in initialize. When true, no view is built and isEnabled reports true.
   */
  public boolean fullscreen = false;
  /**
   * When true, dismissal leaves the focused view in the former parent alone.
   */
  public boolean keepFocus = false;
  /**
   * Registered in AppController.focusListeners by installSoftInputListener and removed there on
   * DISMISS.
   */
  public ComponentHandler softInputListener;

  /**
   * activity and the inherited document field both refer to the same MainActivity.
   */
  public PanelComponent(MainActivity context) {
    this.activity = context;
    this.document = context;
    this.focusController = new ScreenPresenter(this);
  }

  @Override
  public void initialize(ConfigSource cfg) {
    // The inherited initialization runs before any attribute is read through component and
    // pageContext below.
    super.initialize(cfg);

    // Reset on every initialize. Only a non-empty resolved attribute can turn it on, so an empty
    // value leaves false and buildView runs.
    fullscreen = false;
    int visibilityKey = DecoderSet.key();
    // The raw attribute is resolved with resolveComponents and pageContext before FlagParser
    // interprets it.
    String visibility = AppConfigUtils.encodeWithParams(resolveComponents(),
        component.getAttribute(DecoderSet.decode(73, 6,
            visibilityKey * 4 % visibilityKey != 0 ? ConfigurationProcessor.decode(88, 38, "") : "")),
        pageContext);

    if (!visibility.equals("")) {
      fullscreen = FlagParser.isFullscreen(visibility);
    }

    int flags = AppController.getInstance().getActivity().getWindow().getAttributes().flags;

    int screenKey = DVCSConstructionException$1.toString_2();
    String screenClass = AppConfigUtils.encodeWithParams(resolveComponents(),
        component.getAttribute(DVCSConstructionException$1.toString(3,
            screenKey * 3 % screenKey != 0 ? StringDecoder.decode(41, 82, "") : "")),
        pageContext);
    boolean savedFlag = ((MainActivity) AppController.getInstance().getActivity()).savedFlag;
    boolean match = false;
    // An empty resolved value counts as a match only once savedFlag is already set. Any other
    // value must equal a decoded constant, ignoring case.
    if (screenClass.isEmpty() && savedFlag) {
      match = true;
    } else {
      int matchKey = DVCSConstructionException$1.toString_2();
      match = DVCSConstructionException$1.toString(4,
          matchKey * 4 % matchKey != 0 ? DVCSConstructionException$1.toString(9, "") : "")
          .equalsIgnoreCase(screenClass);
    }

    // Every branch leaves windowFlagPending true. On a match with savedFlag still false, savedFlag
    // is also set, so a later panel with an empty value matches through the check above.
    if (match) {

      MainActivity mainActivity = (MainActivity) AppController.getInstance().getActivity();
      if (!mainActivity.savedFlag) {
        mainActivity.savedFlag = true;
        mainActivity.windowFlagPending = true;
      }

      ((MainActivity) AppController.getInstance().getActivity()).windowFlagPending = true;
    } else {
      ((MainActivity) AppController.getInstance().getActivity()).windowFlagPending = true;
    }

    // A fullscreen panel gets no view. getView then returns null, and performAction returns false
    // for input-state commands.
    if (!fullscreen) {
      buildView();
      // The handler is told SHOW only after the view exists.
      if (accessibilityHandler != null) {
        accessibilityHandler.onStateChange(CommandParser.SHOW);
      }
    }
  }

  @Override
  public View getView() {

    // Parents must attach the outermost view, so the wrapper wins over panelView when one was
    // built.
    if (wrapperGroup != null) {

      return wrapperGroup;
    }

    return panelView;
  }

  @Override
  public boolean performAction(String cmd) {
    if (accessibilityHandler != null) {
      accessibilityHandler.onStateUpdated(CommandParser.fromCode(cmd));
    }

    updateFlags(cmd);

    // Input-state branch. It moves focus to this view when updateAttributesIfChanged reports a
    // change, reapplies every attribute when isHorizontalState is set, forwards REFRESH to every
    // child when isVerticalState is set, and relayouts when isScrollRequiredState is set. These
    // steps are independent and run in this order.
    if (hasInputState()) {
      if (getView() == null) return false;

      boolean attCheck = updateAttributesIfChanged(false);
      if (attCheck) {
        MainActivity mainActivity = (MainActivity) (AppController.getInstance().getActivity());

        mainActivity.defineNewViewInFocus(getView());

      }

      if (isHorizontalState) {
        applyViewAttributes();
        }

    if (isVerticalState) {
        // Children are refreshed in list order through their own performAction, so nested panels
        // handle REFRESH recursively.
        for (BaseComponent child : children) {
            child.performAction(CommandParser.REFRESH.code);
        }
    }

      if (isScrollRequiredState) {
        // requestLayout is followed by invalidate, so the size pass and the redraw both happen.
        getView().requestLayout();
        getView().invalidate();
      }

    } else if (hasToggleState()) {
        toggleVisibility();
    } else if (isPressable) {
      // Scrolls to the bottom. A NestedScrollView gets an Argument runnable posted to it. Any
      // other wrapper is cast to ContainerLayout and scrolled to the bottom edge of its first
      // child.
      if (wrapperGroup != null) {
        if (wrapperGroup instanceof NestedScrollView) {
          ((NestedScrollView) wrapperGroup).post(new Argument(this));
        } else {
          ((ContainerLayout) wrapperGroup).scrollVerticallyTo(wrapperGroup.getChildAt(0).getBottom());
        }

        // Both flags are cleared only when a wrapper exists. Without one they stay set, and the
        // next call takes this branch again.
        isPressable = false;
        isFocusable = false;
      }
    } else if (isFocusable) {

      // Scrolls the wrapper back to the origin on both axes and clears the same two flags.
      if (wrapperGroup != null) {
        ((ContainerLayout) wrapperGroup).scrollHorizontallyTo(0);
        ((ContainerLayout) wrapperGroup).scrollVerticallyTo(0);
        isPressable = false;
        isFocusable = false;
      }
    } else {

      // With no state flag set, the command code alone picks DESCRIBE, PRESENT or DISMISS. Any
      // other code does nothing here.
      if (CommandParser.Companion.fromCode(cmd) == CommandParser.DESCRIBE) {
        applyContentDescription();
      } else if (CommandParser.Companion.fromCode(cmd) == CommandParser.PRESENT) {

        focusController.prepare();
      }
      else if (CommandParser.Companion.fromCode(cmd)
          == CommandParser.DISMISS) {

        // The panel to dismiss comes from focusController, so all later steps act on that panel's
        // fields rather than on this one's.
        PanelComponent panel = focusController.getView();
        View view = panel.panelView;
        if (view != null) {
          if (view.hasFocus()) {
            panel.panelView.clearFocus();
          }

          // Detach the panel view, or the wrapper around it, from its parent.
          View parentView;
          // Only a StyledLayout parent is remembered as parentView. Every other detach path leaves
          // it null, which skips focus restoration below.
          if (panel.panelView.getParent() instanceof StyledLayout) {
            parentView = (View) panel.panelView.getParent();
            ((StyledLayout) panel.panelView.getParent()).removeView(panel.panelView);
          } else {
            detach:
            {
              // When panelView sits in this panel's own wrapper, the wrapper is removed from its
              // parent instead. wrapperGroup is cleared here only when that parent is a
              // StyledLayout.
              if (panel.panelView.getParent() instanceof ContainerLayout) {
                ViewParent viewParent = panel.panelView.getParent();
                ViewGroup wrapper = panel.wrapperGroup;
                if (viewParent == wrapper) {
                  if (((ContainerLayout) wrapper).getParent() instanceof StyledLayout) {
                    ViewGroup currentWrapper = panel.wrapperGroup;
                    if (currentWrapper != null) {
                      ((StyledLayout) ((ContainerLayout) currentWrapper).getParent())
                          .removeView(panel.wrapperGroup);
                      panel.wrapperGroup = null;
                    }
                    break detach;
                  }
                  ((ViewGroup) ((ContainerLayout) panel.wrapperGroup).getParent())
                      .removeView(panel.wrapperGroup);
                  break detach;
                }
              }
              // Fallback: panelView is removed from any parent it still has.
              if (panel.panelView.getParent() != null) {
                ((ViewGroup) panel.panelView.getParent()).removeView(panel.panelView);
              }
            }
            parentView = null;
          }

          BaseComponent parentComponent = panel.parent;
          // The parent container is asked to drop the panel. In PanelComponent, setParentContainer
          // removes the given container from children.
          if (parentComponent instanceof ComponentContainer) {
            ((ComponentContainer) parentComponent).setParentContainer(panel);
          }
          // The handler is released while the panel still has its fields. After that the
          // references are cleared, so the panel's getView returns null and its child list is
          // empty.
          panel.releaseAccessibilityHandler();
          panel.wrapperGroup = null;
          panel.panelView = null;
          panel.children.clear();

          // The view focused inside the former parent loses focus and asks for it again 100 ms
          // later on the main looper. This step is skipped when keepFocus is set.
          if (!panel.keepFocus && parentView != null) {
            View focused = parentView.findFocus();
            if (focused != null) {
              focused.clearFocus();
              new Handler(Looper.getMainLooper()).postDelayed(() -> focused.requestFocus(), 100L);
            }
          }
        }

        // This runs even when the panel had no view. The listener is removed only if it is found
        // in the list, then the field is cleared.
        AppController controller = AppController.getInstance();
        ComponentHandler listener = panel.softInputListener;
        ArrayList listeners = controller.focusListeners;
        if (listeners.indexOf(listener) >= 0) {
          listeners.remove(listener);
        }
        panel.softInputListener = null;
      }
    }

    // The final notification uses the same command code as the one sent at the top.
    if (accessibilityHandler != null) {
      accessibilityHandler.onStateChange(CommandParser.fromCode(cmd));
    }
    return true;
  }

  /**
   * Applies every view attribute in a fixed order, then optional drag handling, background image
   * alignment, status-bar colouring and system UI flags. It is called from buildView after the
   * wrapper decision and again on isHorizontalState refreshes.
   */
  public void applyViewAttributes() {
    reloadLabel();

    applyWidth();

    applyHeight();

    applyBorder();

    applyBackground();

    applyAlpha();

    applyScaleMode();

    applyInnerAlignment();

    applyVerticalAlignment();

    applyInitialVisibility();

    applyPadding();

    applyLayoutMargins();

    // Runs on every call, so each reapply can register a new soft-input listener.
    installSoftInputListener();

    bindClickAction(panelView);

    // Drag handling applies only when the outer view is a StyledLayout.
    if (getView() instanceof StyledLayout) {
      StyledLayout layout = (StyledLayout) getView();

      int dragKey = StringCipher.key();
      String dragActionName =
          component.getAttribute(StringCipher.decode(5, 101,
              dragKey * 4 % dragKey == 0 ? "" : DecoderSet.decode(14, 19, "")));

      // A missing or empty action removes any SwipeController set by an earlier apply.
      if (dragActionName == null || dragActionName.isEmpty()) {

        layout.setDragAndDropManager(null);
      } else {

        layout.setDragAndDropManager(new SwipeController(layout, dragActionName, state));
      }
    }

    int imgKey = StringDecoder.key();
    String img =
        AppConfigUtils.encodeWithParams(resolveComponents(),
            component.getAttribute(StringDecoder.decode(108, 5,
                imgKey * 2 % imgKey != 0 ? XorStrings.valueOf("", 101, 123) : "")),
            pageContext);
    int keepKey = StringDecoder.key();
    // When the resolved value equals a decoded constant, panelView keeps its background aspect
    // ratio and then reads the horizontal and vertical alignment attributes.
    if (img.equalsIgnoreCase(StringDecoder.decode(30, 4,
        keepKey * 4 % keepKey == 0 ? "" : BodyPartReference$1.startsWith(125, "")))) {
      panelView.setBackgroundAspectKeep(true);

      int horizontalKey = StringDecoder.key();
      String horizontalAlign =
          AppConfigUtils.encodeWithParams(resolveComponents(),
              component.getAttribute(StringDecoder.decode(85, 4,
                  horizontalKey * 4 % horizontalKey != 0 ? HashSP800DRBG$1.split("", 23) : "")),
              pageContext);

      int firstHorizontalKey = StringDecoder.key();
      if (horizontalAlign.equalsIgnoreCase(StringDecoder.decode(60, 5,
          firstHorizontalKey * 4 % firstHorizontalKey != 0 ? XorStrings.valueOf("", 77, 36) : ""))) {

        panelView.setBackgroundHorizontalAlign("");
      } else {
        int secondHorizontalKey = StringDecoder.key();
        if (horizontalAlign.equalsIgnoreCase(StringDecoder.decode(93, 5,
            secondHorizontalKey * 4 % secondHorizontalKey != 0
                ? ConfigurationProcessor.decode(23, 27, "") : ""))) {

          panelView.setBackgroundHorizontalAlign("");
        } else {

          panelView.setBackgroundHorizontalAlign("");
        }
      }

      int verticalKey = StringDecoder.key();
      String verticalAlign =
          AppConfigUtils.encodeWithParams(resolveComponents(),
              component.getAttribute(StringDecoder.decode(8, 2,
                  verticalKey * 5 % verticalKey == 0 ? "" : HashSP800DRBG$1.split("", 54))),
              pageContext);

      int firstVerticalKey = StringDecoder.key();
      if (verticalAlign.equalsIgnoreCase(StringDecoder.decode(100, 3,
          firstVerticalKey * 3 % firstVerticalKey != 0 ? XorStrings.valueOf("", 20, 122) : ""))) {

        panelView.setBackgroundVerticalAlign("");
      } else {
        int secondVerticalKey = StringDecoder.key();
        if (verticalAlign.equalsIgnoreCase(StringDecoder.decode(9, 5,
            secondVerticalKey * 5 % secondVerticalKey != 0 ? HashSP800DRBG$1.split("", 105) : ""))) {

          panelView.setBackgroundVerticalAlign("");
        } else {

          panelView.setBackgroundVerticalAlign("");
        }
      }
    }

    String action = resolveAttributeString();
    int stateKey = SignerLocation$1.lastIndexOf();
    String visibilityState =
        AppConfigUtils.encodeWithParams(resolveComponents(),
            component.getAttribute(SignerLocation$1.lastIndexOf(stateKey * 3 % stateKey == 0
                ? "" : SecP192K1Field$1.endsWith("", 80, 3), 2)),
            pageContext);

    int stateMatchKey = SecP192K1Field$1.endsWith();
    // Status-bar colouring runs only when the resolved value matches a decoded constant. The
    // action value then chooses whether the wrapper or panelView supplies the background.
    if (visibilityState.equalsIgnoreCase(SecP192K1Field$1.endsWith(stateMatchKey * 2 % stateMatchKey != 0
        ? DVCSConstructionException$1.toString(64, "") : "", 5, 5))) {
      int actionKey = SecP192K1Field$1.endsWith();
      if (action.equalsIgnoreCase(SecP192K1Field$1.endsWith(actionKey * 2 % actionKey == 0 ? ""
          : SignerLocation$1.lastIndexOf("", 57), 5, 88))) {
        // This branch casts wrapperGroup to ContainerLayout, so it expects a wrapper to exist. A
        // drawable marks the status bar as image-backed; otherwise a background colour clears the
        // ViewState thumbnail and paints statusBarView.
        if (((ContainerLayout) wrapperGroup).getDrawable() != null
            && !((ContainerLayout) wrapperGroup).getDrawable().equals("")) {

          panelView.setSettedImageStatusBar(true);
        } else if (((ContainerLayout) wrapperGroup).getBackgroundColor() != null) {
          ViewState viewStateManager = ViewState.getInstance();
          int color = ((ContainerLayout) wrapperGroup).getBackgroundColor();
          viewStateManager.thumbnail = null;
          activity.layoutRenderer.statusBarView.setBackgroundColor(color);
        }
      } else {
        // Same rule applied to panelView: an image takes precedence over a colour, and with
        // neither the status bar is left unchanged.
        if (panelView.backgroundImage != null && !panelView.backgroundImage.equals("")) {

          panelView.setSettedImageStatusBar(true);

        } else if (panelView.getBackgroundColor() != null) {
          ViewState viewStateManager = ViewState.getInstance();
          int color = panelView.getBackgroundColor();
          viewStateManager.thumbnail = null;
          activity.layoutRenderer.statusBarView.setBackgroundColor(color);
        }
      }
    }

    int uiKey = DVCSConstructionException$1.toString_2();
    String systemUI =
        component.getAttribute(DVCSConstructionException$1.toString(3,
            uiKey * 5 % uiKey != 0 ? DVCSConstructionException$1.toString(66, "") : ""));
    // A missing or empty value leaves the system UI flags untouched. Of the two decoded values,
    // one sets SYSTEM_UI_FLAG_VISIBLE and the other SYSTEM_UI_FLAG_LIGHT_STATUS_BAR; any other
    // value is ignored.
    if (systemUI != null && !systemUI.equals("")) {
        View panel = panelView;
      int visibleKey = SignerLocation$1.lastIndexOf();
      if (systemUI.equalsIgnoreCase(SignerLocation$1.lastIndexOf(visibleKey * 4 % visibleKey != 0
          ? ConfigurationProcessor.decode(64, 96, "") : "", 6))) {
        panel.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
      } else {
        int lightKey = SignerLocation$1.lastIndexOf();
        if (systemUI.equalsIgnoreCase(SignerLocation$1.lastIndexOf(lightKey * 3 % lightKey == 0 ? ""
            : HashSP800DRBG$1.split("", 40), 5))) {
          panel.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
      }
    }
  }

  /**
   * Creates panelView, optionally wraps it, applies attributes, then creates children on one of
   * two paths. In flow layout, children are grouped between separators. In absolute-position
   * layout, children go through addChild, which orders them.
   */
  public void buildView() {
    panelView = new StyledLayout(document);
    panelView.setViewManager(activity.layoutRenderer);
    panelView.setTag(label);

    // A panel with no parent is the root view. When the current MainActivity window has
    // FLAG_SECURE set, windowFlagPending is also raised.
    if (parent == null) {

      panelView.setRoot(true);

      if (AppController.getInstance().getActivity() instanceof MainActivity &&
          (AppController.getInstance().getActivity().getWindow().getAttributes().flags &
              WindowManager.LayoutParams.FLAG_SECURE)
              != 0) {

        ((MainActivity) AppController.getInstance().getActivity()).windowFlagPending = true;
      }
    }

    String action = resolveAttributeString();

    int reloadKey = SecP192K1Field$1.endsWith();
    String reload =
        component.getAttribute(SecP192K1Field$1.endsWith(reloadKey * 4 % reloadKey == 0 ? ""
            : SecP192K1Field$1.endsWith("", 107, 126), 3, 5));
    String pressAction = AppConfigUtils.encodeWithParams(resolveComponents(), reload, pageContext);

    // A non-empty resolved value gives a refresh-enabled ComponentWrapper whose listener is an
    // AddTimedTask carrying that value. If the action also matches a decoded constant, a second
    // ComponentWrapper sits between the outer wrapper and panelView.
    if (!pressAction.equals("")) {
      wrapperGroup = new ComponentWrapper(document);

      ((ComponentWrapper) wrapperGroup).refreshEnabled = true;
      ((ComponentWrapper) wrapperGroup).refreshIndicator = null;
      ((ComponentWrapper) wrapperGroup).refreshMessage = null;

      int scrollKey = BodyPartReference$1.startsWith();
      if (action.equalsIgnoreCase(BodyPartReference$1.startsWith(4,
          scrollKey * 5 % scrollKey != 0 ? ConfigurationProcessor.decode(108, 126, "") : ""))) {

        ComponentWrapper accessScrollView = new ComponentWrapper(document);
        accessScrollView.setPanelView(panelView);

        ((ContainerLayout) wrapperGroup).setPanelView(accessScrollView);
      } else {
          ((ContainerLayout) wrapperGroup).setPanelView(panelView);
      }

      ((ComponentWrapper) wrapperGroup).setOnRefreshListener(new AddTimedTask(this, pressAction));
    } else {
      // Without that value, a wrapper is built only when the action matches, and it holds
      // panelView directly.
      int scrollKey = BodyPartReference$1.startsWith();
      if (action.equalsIgnoreCase(BodyPartReference$1.startsWith(4,
          scrollKey * 5 % scrollKey != 0 ? SignerLocation$1.lastIndexOf("", 90) : ""))) {

        wrapperGroup = new ComponentWrapper(document);
        ((ComponentWrapper) wrapperGroup).setPanelView(panelView);
      }
    }

    // The wrapper decision comes first, so getView inside applyViewAttributes already returns the
    // wrapper.
    applyViewAttributes();

    // Buffer row that collects a group of several children. It takes the panel's vertical
    // alignment, which applyViewAttributes has already set.
    PercentLayout inatv = new PercentLayout(this);
    inatv.setTag(label);

    inatv.setComponentVerticalAlignment(panelView.getComponentVerticalAlignement());

    // When the resolved value equals a decoded constant, children in flow layout inherit the panel
    // attributes they do not set themselves.
    boolean verticalLayout = false;
    int inheritKey = StringDecoder.key();
    String horizontal = component.getAttribute(StringDecoder.decode(49, 6,
        inheritKey * 3 % inheritKey != 0 ? HashSP800DRBG$1.split("", 73) : ""));
    if (horizontal != null) {
      int inheritValueKey = XorStrings.valueOf();
      if (horizontal.equalsIgnoreCase(XorStrings.valueOf(inheritValueKey * 4 % inheritValueKey != 0
          ? StringDecoder.decode(69, 116, "") : "", 74, 4))) {

        verticalLayout = true;
      }
    }

    ArrayList<ConfigurationVisualComponent> list = new ArrayList<>();
    ArrayList<ConfigurationVisualComponent> components = new ArrayList<>();
      List<ConfigurationVisualComponent> configurationVisualComponents =
          ((ConfigurationVisualComponentVTPanel) component).getConfigurationVisualComponentList();
      // First pass. Components of one decoded type are created with a null context and a null
      // parent and are not kept. Every other component is kept for the second pass. A matching
      // field value on any kept child marks the panel as holding absolute-position children, which
      // requires getView to be a PanelView.
      for (ConfigurationVisualComponent iter : configurationVisualComponents) {
          int typeKey = XorStrings.valueOf();
          if (iter.getComponentType().equalsIgnoreCase(XorStrings.valueOf(typeKey * 3 % typeKey == 0
              ? "" : XorStrings.valueOf("", 63, 102), 58, 3))) {
              activity.layoutRenderer.createComponent(state, iter, null, null);
            continue;
          }

          components.add(iter);
          int fieldKey = XorStrings.valueOf();
          String vField = AppConfigUtils.encodeWithParams(resolveComponents(),
                  iter.getAttribute(XorStrings.valueOf(fieldKey * 4 % fieldKey != 0
                      ? ConfigurationProcessor.decode(83, 69, "") : "", 48, 5)),
                  pageContext);

          int absoluteKey = XorStrings.valueOf();
          if (vField
              .equalsIgnoreCase(
                  XorStrings.valueOf(absoluteKey * 4 % absoluteKey != 0
                      ? DecoderSet.decode(44, 53, "") : "", 67, 1))) {

              ((PanelView) getView()).setContainsAbsolutePositionChildren(true);
          }
      }

    // Trace of the flow layout for types A, separator, B, C. At the separator, A is alone and is
    // added directly to panelView. At the end, B and C form a group and go into one PercentLayout
    // row.
    if (!((PanelView) getView()).containsAbsolutePositionChildren()) {
        // Children between separators are collected; a single one is added directly,
        // several are put together into one row.
        for (ConfigurationVisualComponent iter : components) {
        String iterType = iter.getComponentType();

        int separatorKey = HashSP800DRBG$1.split();
        // Separator reached: the pending group is flushed and cleared. The separator itself is
        // never created.
        if (iterType.equalsIgnoreCase(HashSP800DRBG$1.split(separatorKey * 3 % separatorKey != 0
            ? BodyPartReference$1.startsWith(86, "") : "", 3))) {

          // With two separators in a row the group is empty. The loop below creates nothing, the
          // empty row is not added, and the row is not replaced.
          if (list.size() == 1) {

            BaseComponent member =
                activity.layoutRenderer.createComponent(state, list.get(0), pageContext, this);

            if (member != null && member.getView() != null) {
              panelView.addView(member.getView());
              children.add(member);
            }
          } else {
            for (int i = 0; i < list.size(); i++) {
              BaseComponent member =
                  activity.layoutRenderer.createComponent(state, list.get(i), pageContext, this);
              if (member != null && member.getView() != null) {
                // A member without a view is neither added to the row nor recorded in children.
                inatv.addView(member.getView());
                children.add(member);
              }
            }

            if (inatv.getChildCount() > 0) {
              panelView.addView(inatv);

              // A fresh row replaces the one just added, so the next group cannot reuse an
              // attached view.
              inatv = new PercentLayout(this);
              inatv.setTag(label);

              inatv.setComponentVerticalAlignment(
                  panelView.getComponentVerticalAlignement());
            }
          }

          list.clear();
        } else {
          list.add(iter);
        }

        // Children take over the panel's attributes they do not set themselves.
        if (verticalLayout) {
          // Inheritance runs after the item joins the pending group but before that group is
          // created at the next separator or at the end. The attributes are therefore in place at
          // creation. Separators receive them too.
          for (String key : component.getAttributesKeys()) {
            if (iter.getAttribute(key) == null) {
              iter.putInheritedAttribute(key, component.getAttribute(key));
            }
          }
        }
      }

      // Flushes the trailing group after the last separator. Here the row is added without
      // checking how many members it received.
      if (!list.isEmpty()) {

        if (list.size() == 1) {

          BaseComponent member =
              activity.layoutRenderer.createComponent(state, list.get(0), pageContext, this);

          if (member != null && member.getView() != null) {
            panelView.addView(member.getView());
            children.add(member);
          }
        } else {
          for (int i = 0; i < list.size(); i++) {
            BaseComponent member =
                activity.layoutRenderer.createComponent(state, list.get(i), pageContext, this);
            if (member != null && member.getView() != null) {
              inatv.addView(member.getView());
              children.add(member);
            }
          }

          panelView.addView(inatv);
        }
      }
      return;
    }

      // Absolute-position path. One decoded type is skipped, and a created component that is an
      // enabled ConfigurationSource, such as a fullscreen nested panel, is not added. addChild
      // ignores a null result.
      for (ConfigurationVisualComponent child : components) {
      String childType = child.getComponentType();
      int skipKey = StringDecoder.key();
      if (childType.equalsIgnoreCase(StringDecoder.decode(71, 1,
          skipKey * 2 % skipKey != 0 ? DecoderSet.decode(53, 33, "") : ""))) {
        continue;
      }

      BaseComponent localField =
          activity.layoutRenderer.createComponent(state, child, pageContext, this);

      if (localField instanceof ConfigurationSource
          && ((ConfigurationSource) localField).isEnabled()) {
        continue;
      }

      addChild(localField);
    }
  }

  @Override
  public void releaseAccessibilityHandler() {
    if (accessibilityHandler != null) {
      accessibilityHandler.onStateUpdated(
          CommandParser.RELEASED);
    }

    super.releaseAccessibilityHandler();
  }

  @Override
  public void initAccessibilityHandler() {
    accessibilityHandler = new AccessibleViewState(new AccessibilityState(this));
  }

  @Override
  public boolean isEnabled() {
    return fullscreen;
  }

  @Override
  public ViewBinderBase getSettings() {
    return focusController;
  }

  @Override
  public boolean isScreenLayout() {
    return true;
  }

  @Override
  public void addChild(BaseComponent component) {
    if (component == null || panelView == null) {
      return;
    }

    // In absolute-position mode a child without a view is dropped entirely. Otherwise the same
    // findInsertIndex position is used for both children and panelView, so the two stay aligned.
    if (panelView.containsAbsolutePosition) {

      if (component.getView() != null) {
        if (children.isEmpty()) {
          children.add(component);
          panelView.addView(component.getView());
        } else {
          int indexToAdd = findInsertIndex(component);

          children.add(indexToAdd, component);
          panelView.addView(component.getView(), indexToAdd);
        }

      }

      return;
    }

    // In flow mode the component is recorded even when its view cannot be attached.
    children.add(component);

    View childView = component.getView();
    if (wrapperGroup != null) {
      // With a wrapper, the view goes into the wrapper's panel view, and only when that is a
      // StyledLayout.
      if (((ContainerLayout) wrapperGroup).getPanelView()
          instanceof StyledLayout) {
        ((StyledLayout) ((ContainerLayout) wrapperGroup).getPanelView()).addView(childView);
      }
    } else {
      try {
        panelView.addView(childView);
      } catch (Exception e) {
        LogHolder.instance.log(e, ErrorCodes.VIEW_ERROR);
      }
    }
  }

  @Override
  public Bitmap getBitmap(String color) {
    Bitmap icon = Bitmap.createBitmap(
        panelView.getWidth(), panelView.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(icon);

    Integer backgroundColor = MessageDecoder.parseColor(
        AppConfigUtils.encodeWithParams(resolveComponents(), color, pageContext));

    // parseColor can yield null, and then that layer is skipped.
    if (backgroundColor != null) {
      canvas.drawColor(backgroundColor);
    }

    int colorKey = XorStrings.valueOf();
    String bgColor = component.getAttribute(XorStrings.valueOf(colorKey * 3 % colorKey != 0
        ? DVCSConstructionException$1.toString(35, "") : "", 103, 4));
    backgroundColor = MessageDecoder.parseColor(
        AppConfigUtils.encodeWithParams(resolveComponents(), bgColor, pageContext));

    if (backgroundColor != null) {
      canvas.drawColor(backgroundColor);
    }

    int imageKey = XorStrings.valueOf();
    String inner = component.getAttribute(XorStrings.valueOf(imageKey * 4 % imageKey != 0
        ? SecP192K1Field$1.endsWith("", 117, 115) : "", 47, 2));
    String found = AppConfigUtils.encodeWithParams(resolveComponents(), inner, pageContext);

    Bitmap memoryBitmap =
        AppController.getInstance()
            .getMemoryCache()
            .getBitmap(found, panelView.getWidth(), panelView.getHeight(), pageContext);

    // The source rect covers the whole cached bitmap and the destination covers the whole panel. A
    // 50x50 image on a 200x100 panel is stretched to 200x100.
    if (memoryBitmap != null) {
      Rect src = new Rect(0, 0, memoryBitmap.getWidth(), memoryBitmap.getHeight());
      Rect dst = new Rect(0, 0, panelView.getWidth(), panelView.getHeight());
      canvas.drawBitmap(memoryBitmap, src, dst, null);
    }

    panelView.draw(canvas);

    return icon;
  }

    @Override
    public List<View> getChildViews() {
    List<View> list = new ArrayList<>();

    if (getView() instanceof ContainerLayout) {
        list.add(panelView);
    }

    return list;
    }

    @Override
    public void setParentContainer(ComponentContainer container) {
        children.remove(container);
    }

    /**
     * Called from every applyViewAttributes. When the resolved attribute matches a decoded
     * constant, a new ComponentHandler for panelView joins AppController.focusListeners and the
     * window switches to SOFT_INPUT_ADJUST_RESIZE.
     */
    public void installSoftInputListener() {
        int inputKey = SecP192K1Field$1.endsWith();
        String preventInputBack =
                component.getAttribute(SecP192K1Field$1.endsWith(inputKey * 2 % inputKey != 0
                        ? XorStrings.valueOf("", 56, 6) : "", 4, 107));

        if (preventInputBack != null) {
            int resizeKey = SecP192K1Field$1.endsWith();
            if (preventInputBack.equalsIgnoreCase(SecP192K1Field$1.endsWith(resizeKey * 4 % resizeKey == 0
                    ? "" : DecoderSet.decode(102, 92, ""), 5, 75))) {
                softInputListener = new ComponentHandler(this, panelView);

                AppController controller = AppController.getInstance();
                ComponentHandler listener = softInputListener;
                ArrayList listeners = controller.focusListeners;
                // An earlier copy of the same listener instance is removed before the add, so that
                // instance appears at most once.
                if (listeners.indexOf(listener) >= 0) {
                    listeners.remove(listener);
                }
                controller.focusListeners.add(listener);

                document.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            }
        }
    }

    /**
     * Reads the panel attribute used as the action value by buildView and applyViewAttributes,
     * resolved through encodeWithParams.
     */
    public String resolveAttributeString() {
        int keyIndex = BodyPartReference$1.startsWith();
        String key = component.getAttribute(BodyPartReference$1.startsWith(4,
                keyIndex * 2 % keyIndex != 0 ? StringCipher.decode(56, 86, "") : ""));
        return AppConfigUtils.encodeWithParams(resolveComponents(), key, pageContext);
    }

    @Override
    public BaseComponent getChild(int i) {
        return children.get(i);
    }

    @Override
    public int getChildCount2() {
        return children.size();
    }

  /**
   * Depth-first search by equals through children, nested PanelComponents, and InterfaceFragments
   * whose content is a PanelComponent. No other container type is searched.
   */
  public boolean containsComponent(BaseComponent hComponent) {
    for (BaseComponent component : children) {
      if (component.equals(hComponent)) {
        return true;
      }
      if (component instanceof PanelComponent) {

        if (((PanelComponent) component).containsComponent(hComponent)) {
          return true;
        }
      } else if (component instanceof InterfaceFragment) {

        BaseComponent hComponent2 = ((InterfaceFragment) component).content;
        if (hComponent2 instanceof PanelComponent) {

          if (((PanelComponent) hComponent2).containsComponent(hComponent)) {
            return true;
          }
        }
      }
    }
    return false;
  }
}
