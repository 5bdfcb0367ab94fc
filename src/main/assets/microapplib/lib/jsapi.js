/*
 * Page side of the native JS API. The app injects window._jsBridge (callNative, log); this wraps it
 * and adds the two entries the app calls back: register(modules) and callback(functionId, args),
 * both URL-encoded JSON. Modules appear as emp.<module>.<method>(...), and on emp itself when they
 * register to the root. A call takes one options object, or plain arguments that arrive as $1, $2...;
 * functions among them travel as "$FunctionID$:<id>" and are called back with the app's answer.
 */
(function () {
    if (!window._jsBridge || window._jsBridge.isEmpBridge) {
        return;
    }
    var nativeBridge = window._jsBridge;
    var functions = {};
    var nextFunctionId = 1;
    var emp = window.emp = window.emp || {};

    function toArg(value) {
        if (typeof value !== 'function') {
            return value;
        }
        var id = String(nextFunctionId++);
        functions[id] = value;
        return '$FunctionID$:' + id;
    }

    function toArgs(list) {
        var args = {};
        var options = list.length === 1 && list[0] !== null && typeof list[0] === 'object' && !Array.isArray(list[0]);
        if (options) {
            for (var key in list[0]) {
                args[key] = toArg(list[0][key]);
            }
        } else {
            for (var i = 0; i < list.length; i++) {
                args['$' + (i + 1)] = toArg(list[i]);
            }
        }
        return JSON.stringify(args);
    }

    function decode(data) {
        return JSON.parse(decodeURIComponent(String(data).replace(/\+/g, ' ')));
    }

    function nativeMethod(namespace, api) {
        return function () {
            return nativeBridge.callNative(namespace, api, toArgs(arguments));
        };
    }

    window._jsBridge = {
        isEmpBridge: true,
        callNative: function (namespace, api, args) {
            return nativeBridge.callNative(namespace, api, args);
        },
        log: function (value) {
            nativeBridge.log(String(value));
        },
        register: function (data) {
            decode(data).forEach(function (module) {
                var namespace = module.moduleNameList[0];
                var api = emp[namespace] || {};
                var properties = module.properties || {};
                for (var name in properties) {
                    api[name] = properties[name];
                }
                module.methodNameList.forEach(function (method) {
                    api[method] = nativeMethod(namespace, method);
                });
                module.moduleNameList.forEach(function (alias) {
                    emp[alias] = api;
                });
                if (module.registerToRoot) {
                    for (var key in api) {
                        emp[key] = api[key];
                    }
                }
            });
        },
        callback: function (functionId, data) {
            var fn = functions[functionId];
            if (fn) {
                var args = decode(data);
                fn.apply(null, Array.isArray(args) ? args : [args]);
            }
        }
    };
})();
