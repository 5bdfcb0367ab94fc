// The bundled demo micro app: its page shows its name.
document.title = '示范应用';
var text = document.createElement('p');
text.textContent = '示范应用';
document.body.appendChild(text);
