package app.font.list.load

import app.cache.db.TipDatabaseHolder
import app.ui.selection.model.SelectableItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadFontsCoroutine(viewModel: ItemListViewModel, type: Int, title: String) {
    val newStrings = mutableListOf<SelectableItem>()

    val entities = withContext(Dispatchers.Default) {
        TipDatabaseHolder.dao.findByTitleAndType(type, title)
    }

    // 将每个 TipEntity 映射为 SelectableItem 并添加到 newStrings
    entities.forEach { entity ->
        newStrings.add(SelectableItem(entity.content.length >= 55, entity))
    }

    // 更新 ViewModel 数据
    viewModel.items.value = newStrings
}

/** The tips load as a coroutine block for launch: the tips of [type] and [title] into [viewModel]'s list. */
class LoadFontsCoroutine(
    private val viewModel: ItemListViewModel,
    private val type: Int,
    private val title: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadFontsCoroutine(viewModel, type, title)
}
