package taldevik.uior.semplice.it.data.map.model.geojson
