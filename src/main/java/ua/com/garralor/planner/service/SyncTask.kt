package ua.com.garralor.planner.service

/**
 * Список можливих задач для синхронізації
 *
 * @param priority пріоритет задачі, 0 найвищий пріорет, більше число - менший пріорет.
 * */
enum class SyncTask(
    private val priority: Int,
) {
    /**
     * Lower number means higher priority, so FullUpload outranks UploadChanges and Empty ranks
     * below both.
     */
    FullUpload(1),
    UploadChanges(2),

    Empty(99),
    ;

    fun isPriorityThan(anotherTask: SyncTask) = priority < anotherTask.priority
}
