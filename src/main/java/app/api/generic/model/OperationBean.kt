package app.api.generic.model

/** One option of a multiple-choice question: its letter, its text, whether it is right, and whether the user picked it. */
class OperationBean(val code: String, val content: String?, val isCorrect: Boolean) {
    var isSelected: Boolean = false
}
