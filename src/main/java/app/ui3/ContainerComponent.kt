/*
 * Groups child components under one scrolling layout: horizontal when type is HORIZONTAL, vertical
 * otherwise. Children are kept in the order they are added, but only those that return a view are
 * placed in the layout. With debounce set, no layout exists until the first child with a view
 * arrives; the layout is then built and this container adds itself to its parent.
 */
package app.ui3

import android.view.View
import app.flex.NodeFactories
import app.layout6.CellBounds
import app.layout6.GridSpan
import app.layout6.LayoutParams
import app.layout6.RangeSpec
import app.screen.Axis
import app.screen.BaseComponent
import app.screen.ComponentContainer
import app.ui5.MainActivity

class ContainerComponent(val context3:MainActivity, val type: Axis, debounce: Boolean) : ComponentContainer() {

    /**
     * This one bundle, with every part starting at 0, is shared with whichever layout createLayout
     * builds.
     */
    val state3 = NodeFactories(CellBounds(0),RangeSpec(0),LayoutParams(0),GridSpan(0))

    // When deferred, the layout is created once the first child with a view is added
    var layout: ContainerNode? = if (debounce) null else createLayout()
    val children = ArrayList<BaseComponent>()

    override fun addChild(child: BaseComponent) {
        child?.let {
            children.add(it)
            it.getView()?.let {
               // This is true only while the layout is still deferred, so the branch runs once,
               // for the first child that has a view.
               if(getView()==null){
                   layout = createLayout()
                   (parent as ComponentContainer).addChild(this)
               }
                layout?.addView(it)
            }
            
        }

    }

    override fun getChild(index: Int): BaseComponent  = children[index]
    override fun getChildCount2(): Int = children.size
    override fun setParentContainer(parentContainer: ComponentContainer) {
          children.remove(parentContainer)
          layout?.removeView(parentContainer.getView())
    }

    fun createLayout(): ContainerNode = when(type){
        Axis.HORIZONTAL -> HorizontalComponentView(context3,state3)
        else ->  VerticalComponentView(context3, state3)
    }


    /**
     * Each child gets the action, and the result is true whatever the children return.
     */
    override fun performAction(action: String?): Boolean {
      children.forEach{
          it.performAction(action)
      }
        return true
    }
    override fun getView(): View?  = layout?.getView()
}
