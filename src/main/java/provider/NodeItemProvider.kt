package provider

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode as MultiItem

/**
 * [description]:适配BaseNodeAdapter的ItemProvider子类
 */
abstract class NodeItemProvider: ItemProvider<MultiItem>() {

    override val adapter: BaseNodeAdapter?
        get() = super.adapter as? BaseNodeAdapter
}
