package cn.talrira.emp.service.microapp

/** Starts the micro app part (in the process it runs in). */
interface MicroService {
    fun init()
}
