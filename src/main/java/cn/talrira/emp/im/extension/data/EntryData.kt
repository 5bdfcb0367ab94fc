package cn.talrira.emp.im.extension.data

/**
 * An entry of the chat's "more" panel as it is stored on disk (JSON): the fields of Entry, nullable so that
 * a stored list parses whatever it lacks.
 */
class EntryData {
    var id: String? = null
    var appId: String? = null
    var name: String? = null
    var icon: String? = null
    var editable: Boolean = false
    var reorder: Boolean = true
    var addressParam: Boolean = false
    var userTokenAlias: String? = null
    var appAddress: String? = null
    var operationType: String = ""
}
