/*
 * A suspend function object that expands a comment's replies by mutating a CommentExpandEntity in
 * place and re-emitting it through viewModel.commentItems. The first call shows the preloaded
 * initSecondComment without a request. Each later call fetches the next page of 10 child comments
 * from the repository, maps them to child entities and appends them. currentExpandPage is the
 * state that links the calls, so the same entity instance must be reused between them.
 */
package com.aldano.module_main.short_video.comment

import app.comment.CommentExpandEntity
import app.comment.CommentMapper
import kotlinx.coroutines.CoroutineScope
import app.state.UiState

/**
 * 展开二级评论：第一次展开时显示初始的二级评论，之后按页加载更多。
 */
class LoadCommentsContinuation(
    val expand: CommentExpandEntity,
    val viewModel: CommentViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // -1 marks a comment never expanded. The first call moves it to 0 and later calls count
        // pages from 1.
        if (expand.currentExpandPage == -1) {
            // moreSecondEntity holds only the latest batch, while showSecondEntity and
            // allSecondEntity accumulate.
            expand.moreSecondEntity.clear()
            expand.showSecondEntity.addAll(expand.initSecondComment)
            expand.moreSecondEntity.addAll(expand.initSecondComment)
            expand.allSecondEntity.addAll(expand.initSecondComment)
            // For example, a total of 3 with 3 initial replies hides the expand control at once.
            if (expand.showSecondEntity.size >= expand.commentTotal) {
                expand.showExpand = false
            }
            expand.showCollapse = true
            expand.currentExpandPage = 0
            /// 更新列表
            viewModel.commentItems.value = UiState.Success(expand, "")
        } else {
            // The page advances before the request. On failure it is decremented again, so the
            // next call retries the same page.
            expand.currentExpandPage += 1
            /// 获取
            val nx = viewModel.repository.fetchCommentChildList(expand.videoId, expand.commentId,expand.currentExpandPage,10)
            viewModel.commentItems.value = when(nx) {
                is UiState.Loading -> UiState.Loading(isShowLoadingDialog = nx.isShowLoadingDialog)
                is UiState.Success -> {
                    val list = nx.data.results
                    // An empty page ends expansion even if the shown count is still below the
                    // total.
                    if (list.isNullOrEmpty()) {
                        expand.showExpand = false
                    }
                    list?.let { items ->
                        val items = items.map { item ->
                            CommentMapper.toCommentChildEntity(expand.commentId,item)
                        }
                        expand.moreSecondEntity.clear()
                        expand.moreSecondEntity.addAll(items)
                        expand.showSecondEntity.addAll(items)
                        expand.allSecondEntity.addAll(items)
                        if (expand.showSecondEntity.size >= expand.commentTotal) {
                            expand.showExpand = false
                        }
                        expand.showCollapse = true
                    }
                    // The same entity instance is emitted again, carrying the response message.
                    UiState.Success(expand, nx.msg)
                }
                is UiState.Fail -> {
                    expand.currentExpandPage -= 1
                    UiState.Fail(nx.code,nx.msg,nx.status)
                }
            }
        }
    }
}
