package app.config.ui

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.accessibility.FocusOrderManager
import app.bridge4.AppSession
import app.activation.ViewTags
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualArea

class ContainerElement : CompositeComponent() {
    val children = ArrayList<BaseVisualComponent>()
    var title: String? = null
    var subtitle: String? = null
    var width = 0
    var height = 0
    var layout: LinearLayout? = null
    var visualArea: ConfigurationVisualArea? = null
    @JvmField
    var orientation: String = ""
    @JvmField
    var density = 0f
    @JvmField
    var style: Any? = null
    @JvmField
    var id: String? = null

    fun clearChildren() {
        for (child in children) {
            child.releaseAccessibilityHelper()
            when (child) {
                is ContainerElement -> child.clearChildren()
                is ComponentPanel -> FocusOrderManager.getInstance().pendingItems.remove(child)
            }
        }
        releaseViews(layout)
        layout!!.removeAllViews()
        children.clear()
    }

     override fun bindContext(session: AppSession?) {
        super.bindContext(session);
    }

     override fun getChild(i: Int): BaseVisualComponent {
        return children[i]
    }

     override fun getChildCount(): Int {
        return children.size
    }

     override fun getView(): View? {
        return layout;
    }

    // Releases the bound component of every view in the tree
    fun releaseViews(view: View?){
        when(view){
            is ViewGroup ->{
                for(i in 0 until view.childCount){
                    releaseViews(view.getChildAt(i))
                }
            }
        }
        ViewTags.getBoundComponent(view)?.releaseAccessibilityHelper()
    }
}
