package provider

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * [description]:适配BaseNodeAdapter的ItemProvider子类
 */
abstract class NodeItemProvider: ItemProvider<BaseNode>() {

    /**
     * The as? cast yields null when the adapter is not a BaseNodeAdapter or has been collected.
     */
    override val adapter: BaseNodeAdapter?
        get() = super.adapter as? BaseNodeAdapter
}
